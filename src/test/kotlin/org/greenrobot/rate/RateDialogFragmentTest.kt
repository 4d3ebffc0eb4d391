/*
 * Drives the rate prompt through RateDialogLauncher on a real MainActivity. The launcher shows
 * RateDialogFragment under tag rate_dialog, and star taps choose between rating in place (btnRate)
 * and going to the store (btnGoToStore). Each finished prompt reports a (rated, later, rate)
 * triple, which is collected in results. Counters are reset before each test, so the counting test
 * starts from zero.
 */
package org.greenrobot.rate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.rate.RateDialogLauncher
import app.rate.RatePrefs
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateDialogFragmentTest {
    private val results = mutableListOf<Triple<Boolean, Boolean, Int>>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val launcher = RateDialogLauncher.forActivity(activity) { rated, later, rate -> results += Triple(rated, later, rate) }

    @Before
    fun resetCounters() = RateCounterHelper.resetCounters()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownDialog(): RateDialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("rate_dialog") as RateDialogFragment?

    private fun tap(id: Int) {
        shownDialog()!!.requireView().requireViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun fiveStarsGoToTheStoreSaveTheRateAndThankOnReturn() {
        launcher.showRateIfNeeded(false)
        idle()
        tap(R.id.ivRateStarIcon5)
        val view = shownDialog()!!.requireView()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.btnGoToStore).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btnRate).visibility)

        tap(R.id.btnGoToStore)
        val store = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, store.intent.action)
        assertTrue(store.intent.dataString!!.endsWith("details?id=" + activity.packageName))
        // The rate of 5 is saved as soon as the user leaves for the store, before any result comes
        // back.
        assertEquals(5, RatePrefs.getPreviousRate(activity))

        // Result code 0 is RESULT_CANCELED, so the thanks screen appears whatever the store
        // returns.
        shadowOf(activity).receiveResult(store.intent, 0, null)
        idle()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.tvRateThanksDone).visibility)
        assertEquals("Thank you!", view.requireViewById<TextView>(R.id.tvRateThanksTitle).text.toString())
        tap(R.id.tvRateThanksDone)
        // The callback fires only when Done is tapped, exactly once, as rated and not later.
        assertEquals(listOf(Triple(true, false, 5)), results)

        // A rating from the store threshold up stops the prompt.
        launcher.showRateIfNeeded(false)
        idle()
        assertNull(shownDialog())
    }

    @Test
    fun countersDecideWhenTheDialogShowsAndTwoStarsRateInPlace() {
        // Default period 3, delay 2: the prompt comes at the 2nd and 5th event.
        launcher.maybeShowRate("home", 3, 2)
        idle()
        assertNull(shownDialog())
        launcher.maybeShowRate("home", 3, 2)
        idle()
        tap(R.id.ivRateStarIcon2)
        val view = shownDialog()!!.requireView()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.btnRate).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.btnGoToStore).visibility)
        // Rating in place closes the dialog at once and reports the 2 stars.
        tap(R.id.btnRate)
        assertNull(shownDialog())
        assertEquals(Triple(true, false, 2), results.last())

        launcher.maybeShowRate("home", 3, 2)
        // Unlike five stars, a two-star rating does not stop later prompts. Events three and four
        // stay quiet, and the idle after both would reveal a dialog queued by either.
        launcher.maybeShowRate("home", 3, 2)
        idle()
        assertNull(shownDialog())
        launcher.maybeShowRate("home", 3, 2)
        idle()
        assertTrue(shownDialog() != null)
    }
}
