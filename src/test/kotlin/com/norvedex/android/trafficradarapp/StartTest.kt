/*
 * Robolectric tests of the start path from the launcher. After 5 s of app time the splash, shown
 * with its progress bar, starts onboarding and finishes. Paging onboarding to its last page and
 * tapping next starts MainActivity, and a second start skips onboarding. The once setting decides
 * whether the first start loads an interstitial or an app-open ad, which the tests read from the
 * analytics events logged. Every test begins with the same Remote Config values and an empty
 * analytics log.
 */
package com.norvedex.android.trafficradarapp

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ads.AppIdResolver
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.norvedex.android.trafficradarapp.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.AppSettings

/** The start, from the launcher: splash, onboarding, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun defaults() {
        // Remote Config's stand-in keeps its values for the whole JVM: set what these tests read.
        AppIdResolver.registerParams(mapOf(
            "onboarding_show_frequency" to "once",
            "all_inters_enabled" to false,
            "admost_start_appopen_enabled" to false,
        ))
        // The log is cleared for each test, so the event assertions see only this test's events.
        Firebase.analytics.loggedEvents.clear()
    }

    /**
     * Launches the splash, lets 5 s pass, and returns the splash with the intent it started, or
     * null if it started none.
     */
    private fun splashToNext(): Pair<Activity, Intent?> {
        val splash = StartFlow.launch()
        StartFlow.run(5000)
        return splash to StartFlow.next(splash)
    }

    @Test
    fun firstStartShowsTheSplashThenOnboarding() {
        val splash = StartFlow.launch()
        assertTrue(splash is StartActivity)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.progressBar)!!.visibility)
        StartFlow.run(5000)
        assertEquals(OnboardingActivity::class.java.name, StartFlow.next(splash)?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun pagingToTheEndAndFinishingOpensMain() {
        val onboarding = StartFlow.start(splashToNext().second!!) as OnboardingActivity
        val next = onboarding.findViewById<View>(R.id.cvNextButtonWrapper)!!
        repeat(2) { next.performClick(); StartFlow.run(1000) }
        assertTrue(onboarding.isOnLastPage)
        // On the last page no activity has been started yet; only the tap that follows leaves
        // onboarding.
        assertEquals(null, StartFlow.next(onboarding))
        next.performClick()
        StartFlow.run(500)
        assertEquals(MainActivity::class.java.name, StartFlow.next(onboarding)?.component?.className)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun aLaterStartGoesStraightToMain() {
        // A first start is run through to its next screen and closed, so the start checked after
        // it counts as a later one.
        StartFlow.start(splashToNext().second!!).finish()
        val (_, next) = splashToNext()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun onceSettingLoadsTheInterstitialAndRecordsTheShow() {
        // This turns on both the interstitial and the app-open ad, so only the once setting
        // decides which one the splash loads.
        AppIdResolver.registerParams(mapOf("all_inters_enabled" to true, "admost_start_appopen_enabled" to true))
        val app = RuntimeEnvironment.getApplication()
        assertTrue(AppSettings.isOnceEnabled(app))
        val (_, next) = splashToNext()
        // The first start loads the 60 s manager's interstitial (MAX stand-in: no fill), not an app-open ad.
        val events = Firebase.analytics.loggedEvents.map { it.first }
        assertTrue(events.toString(), "Ad_Error_inters" in events)
        assertFalse(events.toString(), "Ad_Error_app_open" in events)
        // The first splash records the once show, so the setting now reads false.
        assertFalse(AppSettings.isOnceEnabled(app))
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
        // Once recorded, the next start loads the app-open ad instead.
        splashToNext()
        assertTrue("Ad_Error_app_open" in Firebase.analytics.loggedEvents.map { it.first })
    }
}
