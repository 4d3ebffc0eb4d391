/*
 * Checks under Robolectric that MainActivity's runGated does not run its block when the
 * connectivity service reports no active network, and shows the no-connection string as a toast
 * instead.
 */
package com.norvedex.android.trafficradarapp

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's gate: without a network the gated action does not run and a message shows. */
@RunWith(RobolectricTestRunner::class)
class MainGateTest {
    @Test
    fun closedGateSkipsTheActionAndSaysWhy() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is cleared only after setup, so the check that runGated makes when it is
        // called sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        var ran = false
        main.runGated { ran = true }
        assertFalse(ran)
        assertEquals(main.getString(R.string.main_no_connection), ShadowToast.getTextOfLatestToast())
    }
}
