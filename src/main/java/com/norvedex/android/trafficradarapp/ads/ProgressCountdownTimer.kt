package com.norvedex.android.trafficradarapp.ads

import android.os.CountDownTimer
import android.view.View

class ProgressCountdownTimer(
    millisInFuture: Long,
    private val activity: NativeFullAdActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Adds one so the display ends at 1, not 0; e.g. 4300 ms left shows 5.
        val remainingSeconds = (millisUntilFinished / 1000) + 1
        activity.binding.countdownText.text = remainingSeconds.toString()
    }

    /**
     * Swaps the countdown for the close button and sets the bar to full.
     */
    override fun onFinish() {
        activity.binding.countdownText.visibility = View.GONE
        activity.binding.btnClose.visibility = View.VISIBLE
        activity.binding.progressBar.progress = 1000
    }
}
