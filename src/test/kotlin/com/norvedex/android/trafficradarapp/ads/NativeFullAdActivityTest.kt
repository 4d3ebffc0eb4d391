/*
 * Checks the full-screen native ad's countdown with choreographer frames paused. The close button
 * stays invisible while the countdown shows. After about 5.5 s in all, the countdown is gone and
 * the close button shows, and tapping it finishes the activity.
 */
package com.norvedex.android.trafficradarapp.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.norvedex.android.trafficradarapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeFullAdActivityTest {

    @Test
    fun countsDownThenShowsTheCloseButton() {
        // Animation frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(NativeFullAdActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        val close = activity.requireViewById<View>(R.id.btnClose)
        val countdown = activity.requireViewById<TextView>(R.id.countdownText)
        assertEquals(View.INVISIBLE, close.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(View.VISIBLE, countdown.visibility)
        assertEquals(View.INVISIBLE, close.visibility)

        // Three more seconds bring the clock to 5.5 s, past the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, countdown.visibility)
        assertEquals(View.VISIBLE, close.visibility)

        close.performClick()
        assertTrue(activity.isFinishing)
    }
}
