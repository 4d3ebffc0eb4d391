/*
 * Exercises the battery, charge and install monitors under Robolectric. Boot broadcasts must start
 * the monitor services unless their preference files disable them. Battery-changed broadcasts with
 * a given level and plug state must open the matching check screen. The battery check's start flow
 * must pass through its destinations to the apps and tips tabs. startedServices drains the
 * application's queue of started services, so each call sees only the services started since the
 * previous call.
 */
package org.greenrobot.checkbattery

import android.app.Application
import app.ads.AppIdResolver
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.norvedex.android.trafficradarapp.StartActivity
import org.greenrobot.checkcharge.CheckChargeActivity
import org.greenrobot.checkbattery.service.BatteryMonitorService
import org.greenrobot.checkcharge.service.ChargeMonitorService
import org.greenrobot.checkcommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CheckMonitorsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun startedServices(): List<String> =
        generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bootStartsMonitorsThatShowTheirNotification() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        val started = startedServices()
        assertTrue(started.toString(), BatteryMonitorService::class.java.name in started)
        assertTrue(started.toString(), ChargeMonitorService::class.java.name in started)

        // Builds a separate service instance and runs create plus one start command with flags 0
        // and start id 1.
        val service = Robolectric.buildService(BatteryMonitorService::class.java).create().startCommand(0, 1).get()
        // the easy-access notification (configured in MyApplication) keeps the monitor in the foreground
        assertEquals(20, shadowOf(service).lastForegroundNotificationId)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20)
        assertEquals("Traffic Radar", shadowOf(shown).contentTitle)
        // a tap on it opens the app
        assertEquals(StartActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun bootWithMonitoringOffStartsNothing() {
        for (prefs in listOf("mn_cb_monitor", "mn_cc_monitor", "mn_ci_monitor")) {
            // commit writes synchronously, so "enabled" is false in all three files before the
            // boot broadcast is handled.
            app.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putBoolean("enabled", false).commit()
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(emptyList<String>(), startedServices())
    }

    /**
     * Because the scale is fixed at 100, the level equals the percentage; 15 means 15%.
     */
    private fun batteryChanged(level: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)

    @Test
    fun lowBatteryOpensTheBatteryCheckOnce() {
        Robolectric.buildService(BatteryMonitorService::class.java).create().startCommand(0, 1)
        // A reading of 60% while unplugged must open nothing.
        app.sendBroadcast(batteryChanged(60, 0))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // Both 15% and 14% arrive before the looper runs, yet only one start is recorded, so a
        // second low reading does not reopen the check.
        app.sendBroadcast(batteryChanged(15, 0))
        app.sendBroadcast(batteryChanged(14, 0))
        idle()
        assertEquals(CheckBatteryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun plugInOpensTheChargeCheck() {
        Robolectric.buildService(ChargeMonitorService::class.java).create().startCommand(0, 1)
        app.sendBroadcast(batteryChanged(50, 0))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        // Only the plug state changes, from 0 to AC, while the level stays at 50.
        app.sendBroadcast(batteryChanged(50, BatteryManager.BATTERY_PLUGGED_AC))
        idle()
        assertEquals(CheckChargeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun startOptimizeTabsDoneClosesTheCheckScreen() {
        // Turns on the interstitial flag, so Start goes through the ad request before navigating.
        AppIdResolver.registerParams(mapOf("check_battery_inters_enabled" to true))
        val activity = Robolectric.buildActivity(CheckBatteryActivity::class.java).setup().get()
        // the window manager shows the app's window (Robolectric leaves it GONE, which holds the animation)
        (activity.window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mn_cc_nav_host) as NavHostFragment).navController
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        val seen = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }

        // Start -> interstitial request (no ad) -> optimisation animation -> apps / tips tabs
        activity.findViewById<TextView>(R.id.btnStart)!!.performClick()
        // Each round sleeps 10 ms and advances the looper by 100 ms, up to about 10 s of looper
        // time. Once optimizeAppsFragment is current, the remaining rounds do nothing.
        repeat(100) {
            if (nav.currentDestination?.id != R.id.optimizeAppsFragment) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        // Adding the listener reports the current destination at once, which is why homeFragment
        // comes first in seen.
        assertEquals(listOf(R.id.homeFragment, R.id.optimizationFragment, R.id.optimizeAppsFragment), seen)
        assertTrue("check_battery_start_btn_click" in Firebase.analytics.loggedEvents.map { it.first })
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Apps", "Tips"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount)

        activity.findViewById<TextView>(R.id.btnDone)!!.performClick()
        // No idle follows the click, so finish must be called directly in the click handler.
        assertTrue(activity.isFinishing)
    }
}
