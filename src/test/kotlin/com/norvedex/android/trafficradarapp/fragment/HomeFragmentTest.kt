/*
 * Robolectric tests of the home screen. Each one reaches MainActivity from the launcher with
 * StartFlow.openMain, then turns interstitials on and clears analytics. The helpers tap a view or
 * press back, then draw the window ten times over 400 ms, because the drawer moves only as it is
 * drawn. The tests check which activity or navigation destination each button and menu item opens,
 * the events each logs, the back order through the drawer and settings, share, rate and licences,
 * and the easy-access notification.
 */
package com.norvedex.android.trafficradarapp.fragment

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import app.ads.AppIdResolver
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.StartFlow
import exitdialog.LeaveConfirmDialog
import org.greenrobot.rate.RateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen, reached from the launcher: its buttons, its side menu and back. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Set again before each test by openHomeFromTheLauncher.
     */
    private lateinit var main: MainActivity

    @Before
    fun openHomeFromTheLauncher() {
        // openMain runs the start with interstitials off; they are turned on only after it
        // returns.
        main = StartFlow.openMain()
        // From here every gated action asks for the home interstitial first (the stand-in: no fill).
        AppIdResolver.registerParams(mapOf("all_inters_enabled" to true))
        Firebase.analytics.loggedEvents.clear()
    }

    /**
     * These getters read afresh on every use, so they follow navigation to the current primary
     * fragment.
     */
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The cast throws if a destination other than the home is on top.
     */
    private val home get() = host.childFragmentManager.primaryNavigationFragment as HomeFragment

    /** Taps [id], then lets 400 ms of frames pass (the drawer slides as it is drawn). */
    private fun tap(id: Int) {
        main.findViewById<View>(id)!!.performClick()
        frames()
    }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        frames()
    }

    private fun frames() {
        val decor = main.window.decorView
        // coerceAtLeast(1) keeps createBitmap from rejecting a window that has no size yet.
        val canvas = Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        // Ten rounds of 40 ms of app time, each followed by a draw, make up the 400 ms.
        repeat(10) {
            StartFlow.run(40)
            decor.draw(canvas)
        }
    }

    /**
     * The names of the logged analytics events in order, without their parameters.
     */
    private fun events() = Firebase.analytics.loggedEvents.map { it.first }

    @Test
    fun eachModuleButtonAndMenuItemOpensItsScreenAndLogsItsEvent() {
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        // Each row holds the view to tap, the event it should log, and the name of the activity
        // class it should start.
        val opens = listOf(
            Triple(R.id.icCompass, "home_compass", "org.greenrobot.compassm.CompassMainActivity"),
            Triple(R.id.btnGps, "home_gps", "org.greenrobot.gpsmodule.GpsActivity"),
            Triple(R.id.btnLocationFinder, "home_location_finder", "org.greenrobot.locationfinder.LocationFinderActivity"),
            Triple(R.id.radarLL, "home_radar", "org.greenrobot.radar.RadarActivity"),
            Triple(R.id.hudLL, "home_hud", "org.greenrobot.radar.HUDActivity"),
            Triple(R.id.speedoMeterLL, "home_speedometer", "org.greenrobot.speedometer.SpeedometerActivity"),
            Triple(R.id.gpsNav, "GPS_Menu", "org.greenrobot.gpsmodule.GpsActivity"),
            Triple(R.id.locationFinderNav, "LocationFinder_Menu", "org.greenrobot.locationfinder.LocationFinderActivity"),
            Triple(R.id.radarNav, "Radar_Menu", "org.greenrobot.radar.RadarActivity"),
            Triple(R.id.hudNav, "Hud_Menu", "org.greenrobot.radar.HUDActivity"),
            Triple(R.id.speedometerNav, "Speedometer_Menu", "org.greenrobot.speedometer.SpeedometerActivity"),
            Triple(R.id.drivingInstructorNav, "DrivingInstructor_Menu", "org.greenrobot.drivinginstructor.DrivingInstructorActivity"),
            Triple(R.id.liveEarthCameraNav, "LiveCams_Menu", "org.greenrobot.livecams.view.LiveCamsActivity"),
        )
        for ((id, event, activity) in opens) {
            // Cleared on every pass, so the first two events belong to this tap.
            Firebase.analytics.loggedEvents.clear()
            tap(id)
            val started: Intent? = StartFlow.next(main)
            // The event name serves as the assertion message, so a failure shows which row broke.
            assertEquals(event, activity, started?.component?.className)
            // The home interstitial was asked for, then the action ran and logged its event.
            assertEquals(listOf("menu_click_with_inters_support", event), events().take(2))
        }
        // Screens of the graph: satellite, fuel calculator, nearby places.
        val inGraph = listOf(
            Triple(R.id.satelliteLL, "home_satellite_view", R.id.satelliteFragment),
            Triple(R.id.satelliteNav, "Satellite_Menu", R.id.satelliteFragment),
            Triple(R.id.fuelCalculationNav, "FuelCalculator_Menu", R.id.fuelCalculatorFragment),
            Triple(R.id.nearbyNav, "Nearby_Menu", R.id.nearbyHomeFragment),
        )
        for ((id, event, destination) in inGraph) {
            Firebase.analytics.loggedEvents.clear()
            tap(id)
            // These screens open inside MainActivity, so the nav controller's current destination
            // is checked instead of a started intent.
            assertEquals(event, destination, host.navController.currentDestination!!.id)
            assertEquals(listOf("menu_click_with_inters_support", event), events().take(2))
            // Back returns to the home, so the next row taps from there.
            back()
        }
    }

    @Test
    fun theDrawerOpensAndClosesAndSettingsShowsAndHidesItsPart() {
        assertFalse(home.isDrawerOpen)
        tap(R.id.icMenu)
        assertTrue(home.isDrawerOpen)
        tap(R.id.ivSideMenuClose)
        assertFalse(home.isDrawerOpen)

        tap(R.id.icMenu)
        tap(R.id.settingsButton)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.settingMenuLayout)!!.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.sideMenuLayout)!!.visibility)
        assertTrue(main.isLeftMenuOpen)
        // No privacy-options entry is required by the consent platform (stand-in): the row stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.consentNav)!!.visibility)
        // Back: first the menu list again, then the drawer closes, then the exit dialog.
        back()
        assertEquals(View.GONE, main.findViewById<View>(R.id.settingMenuLayout)!!.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.sideMenuLayout)!!.visibility)
        assertFalse(main.isLeftMenuOpen)
        assertTrue(home.isDrawerOpen)
        back()
        assertFalse(home.isDrawerOpen)
        // Once the drawer has closed, back has not yet asked to leave.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("LeaveConfirmDialog"))
        back()
        // Only a third back, with nothing open, shows the leave dialog.
        assertTrue(main.supportFragmentManager.findFragmentByTag("LeaveConfirmDialog") is LeaveConfirmDialog)
    }

    @Test
    fun shareSendsTheStoreLinkRateShowsTheRateDialogLicencesShowsTheList() {
        tap(R.id.icMenu)
        tap(R.id.settingsButton)
        tap(R.id.shareNav)
        // Share starts a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        val chooser = StartFlow.next(main)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends in id= followed by the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + main.packageName))

        tap(R.id.icMenu)
        tap(R.id.settingsButton)
        tap(R.id.rateNav)
        // The rate dialog is added to the home fragment's child manager, not the activity's, under
        // the tag rate_dialog.
        assertTrue(home.childFragmentManager.findFragmentByTag("rate_dialog") is RateDialogFragment)

        tap(R.id.licencesNav)
        // Licences shows a plain dialog, found as the latest dialog Robolectric has recorded.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.licences_text), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theEasyAccessSwitchPostsTheOngoingNotification() {
        // POST_NOTIFICATIONS is granted first, so the notification can be posted when the switch
        // is turned on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(R.id.icMenu)
        tap(R.id.settingsButton)
        main.findViewById<SwitchCompat>(R.id.sw_easy_access)!!.performClick()
        StartFlow.run(300)
        val nm = main.getSystemService(NotificationManager::class.java)
        // getNotification(20) finds the notification only if it was posted with id 20.
        assertNotNull(shadowOf(nm).getNotification(20))
    }
}
