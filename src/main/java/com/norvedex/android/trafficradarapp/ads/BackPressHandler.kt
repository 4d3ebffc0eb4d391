package com.norvedex.android.trafficradarapp.ads

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation, so every back press is swallowed while it is registered.
 */
class BackPressHandler : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Consumes back presses so they do nothing.
    }
}
