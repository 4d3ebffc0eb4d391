/*
 * Configures UpdateDataModule with an AdShowRequest that records each placement tag and runs the
 * continuation at once. It then adds UpdateDataButtonFragment to MainActivity and follows a tap
 * through the interstitial and UpdateDataDialog's checking, updated, updating and finished states,
 * ending with OK. Time is advanced by idle(seconds).
 */
package org.greenrobot.update_data

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdShowRequest
import app.ads.InterstitialLoader
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.UpdateDataPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateDataButtonFragmentTest {

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    @Config(qualifiers = "xhdpi")
    fun buttonRunsTheInterstitialThenTheDialogChecksUpdatesAndFinishes() {
        val placements = mutableListOf<String>()
        val app = com.norvedex.android.trafficradarapp.MyApplication.instance
        UpdateDataModule.configure(app, object : AdShowRequest("update_data_inters_enabled") {
            // The flow must never ask for a loader; if it does, the test fails here.
            override fun getLoader(activity: Activity): InterstitialLoader.AdHandle = error("not used")
            override fun show(tag: String, activity: Activity, runnable: Runnable, alternativeAdProvider: InterstitialLoader.AlternativeAdProvider?) {
                placements += tag
                // Running the continuation synchronously acts as an ad that closes immediately.
                runnable.run()
            }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = UpdateDataButtonFragment()
        // commitNow makes the view exist before the next line reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, button).commitNow()
        val root = button.requireView()
        // The theme's 8dp vertical padding, at density 2.
        assertEquals(16, root.requireViewById<ConstraintLayout>(R.id.clUdataBackground).paddingTop)

        root.requireViewById<View>(R.id.flUdataButtonWrapper).performClick()
        idle()
        assertEquals(listOf("update_data_inters"), placements)
        val dialog = activity.supportFragmentManager.findFragmentByTag("update_data") as UpdateDataDialog
        val view = dialog.requireView()
        // isShown is true only if the view and all its ancestors are visible and attached.
        assertTrue(view.requireViewById<View>(R.id.checkingLayout).isShown)

        idle(2)
        assertTrue(view.requireViewById<View>(R.id.updatedLayout).isShown)
        val states = mutableListOf<String>()
        // observeForever delivers the current value at once, so the list starts with the Updated
        // state. distinct below collapses repeats.
        dialog.viewModel.uiState.observeForever { states += it::class.java.simpleName }
        view.requireViewById<View>(R.id.updateNowButton).performClick()
        idle(8)
        assertEquals(listOf("Updated", "Updating", "Finished"), states.distinct())
        assertTrue(view.requireViewById<View>(R.id.finishedLayout).isShown)
        assertFalse(UpdateDataPrefs.isDue(activity, 4))

        view.requireViewById<View>(R.id.okButton).performClick()
        idle()
        // Only one placement existed after the button tap, so the update and OK steps went through
        // the same tag twice more.
        assertEquals(listOf("update_data_inters", "update_data_inters", "update_data_inters"), placements)
        // Either condition passes, because the dismissal may still be in progress or already done.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
