/*
 * Robolectric tests of the ad layer in which no ad ever fills. They check that interstitial, menu,
 * rewarded and banner requests never hold up the user's flow. setUp and resetAds bracket each test
 * by turning the three switches off and resetting both interstitial managers and the click
 * counter, so a switch one test turns on cannot leak into the next. Tests turn switches on with
 * registerParams, let queued loads run with idle, then assert on started activities, callback
 * counts, counters and logged events.
 */
package app.ads

import adjust.AdjustModule
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import applovin.RewardedAdLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvedex.android.trafficradarapp.InterstitialAds30s
import com.norvedex.android.trafficradarapp.InterstitialAds60s
import com.norvedex.android.trafficradarapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad layer on the SDK stand-ins: there is never an ad, and every request goes straight on. */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    /**
     * Read through a getter so each use returns the application Robolectric created for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: ComponentActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // Resetting here as well clears anything other test classes in this JVM left behind.
        resetAds()
        // Other test classes in this JVM log events too: count only this test's.
        FirebaseAnalytics.getInstance(app).loggedEvents.clear()
        // setup drives the activity through create, start and resume, so it can start another
        // activity and finish.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        idle()
    }

    @After
    fun resetAds() {
        AppIdResolver.registerParams(
            mapOf("all_inters_enabled" to false, "native_all_enabled" to false, "satellite_native_enabled" to false)
        )
        InterstitialAds30s.reset()
        InterstitialAds60s.reset()
        AdCounter.reset()
    }

    @Test
    fun interstitialWithNoAdOpensTheNextScreenAtOnce() {
        AppIdResolver.registerParams(mapOf("all_inters_enabled" to true))
        val handle = InterstitialAds60s.getOrCreateLoader(activity)
        idle() // the load fails: no fill
        val next = Intent(activity, ComponentActivity::class.java)

        // With no loaded ad, the handle must start next directly and finish the calling activity,
        // which the two asserts below check.
        handle.openActivityOrShowAd("splash", activity, "all_inters_enabled", next)

        assertEquals(next, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun menuInterstitialCountsClicksOnlyWhileItsSwitchIsOn() {
        val request = InterstitialAds30s.createShowRequest("all_inters_enabled")
        request.getLoader(activity)
        idle()
        var runs = 0

        // With the switch still off, the click runs its action at once and is not counted.
        request.show("menu", activity, Runnable { runs++ })
        assertEquals(1, runs)
        assertEquals(0L, AdCounter.getClickCount())

        AppIdResolver.registerParams(mapOf("all_inters_enabled" to true))
        repeat(3) { request.show("menu", activity, Runnable { runs++ }) }
        // Each click goes on at once; the third (common_inters_frequency 3) tried the interstitial, found
        // none and handed its turn to the next click.
        assertEquals(4, runs)
        assertEquals(2L, AdCounter.getClickCount())
        assertEquals(0, AdCounter.getDisplayCount())
        // Four events, one per show call, including the click made while the switch was off: 1 + 3
        // = 4.
        assertEquals(
            4, FirebaseAnalytics.getInstance(app).loggedEvents.count { it.first == "menu_click_with_inters_support" }
        )
    }

    @Test
    fun rewardedRequestWithNoAdIsNotRewardedAndDoesNotBlock() {
        val rewardedAd = RewardedAd(activity, RewardedAdLoader("rewarded_enabled", "applovin_rewarded_id"))
        var rewards = 0

        // Two requests in a row with the looper idled after each. Neither loads, so the reward
        // callback never runs and isLoaded stays false.
        rewardedAd.show("unlock_map_zoom") { rewards++ }
        idle()
        rewardedAd.show("unlock_map_zoom") { rewards++ }
        idle()

        assertFalse(rewardedAd.isLoaded)
        assertEquals(0, rewards)
    }

    @Test
    fun bannerRequestLeavesItsContainerEmpty() {
        AppIdResolver.registerParams(mapOf("native_all_enabled" to true, "satellite_native_enabled" to true))
        // The placeholder child lets the test show that loadBanner removes existing children, not
        // merely that it adds none.
        val container = LinearLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
            addView(TextView(activity))
        }

        InterstitialAds30s.createNativeRequest("satellite_native_enabled").loadBanner(activity, container, null)

        // With its children removed and its visibility GONE, the empty slot takes no space in the
        // layout.
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun adjustStartsWithoutManifestMetaData() {
        // Passes as long as initialize returns without throwing; there is no assertion.
        AdjustModule.initialize(app, R.string.app_name, ComponentActivity::class.java, null)
    }
}
