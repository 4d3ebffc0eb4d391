/*
 * Robolectric tests of LocationPermissionFragment, driven through a small subclass that records
 * what the base class passes to its callbacks. Before each test a local IP location server starts
 * on the port of the ip_location_base_url string, so the base's IP lookup gets a fixed answer. The
 * first test runs without permission and waits for that answer. The second grants permission with
 * GPS off, goes through the turn-on dialog and the settings screen, then injects a GPS fix.
 */
package app.location3

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.birjuvachhani.locus.Locus
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ipapi.IpLocationServer
import org.greenrobot.locationcore.api.model.IpLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationPermissionFragmentTest {

    /** A screen on the location base: it shows what the base hands it and takes one fix when ready. */
    class MapScreen : LocationPermissionFragment() {
        /**
         * All three fields start null, so a test can tell a callback that never ran from one that
         * did.
         */
        var ipLocation: IpLocation? = null
        var gpsMessageShown: Boolean? = null
        var fix: Location? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { addView(TextView(context).apply { id = app.location.R.id.pleaseTurnGps }) }

        /**
         * Requests one current location once the base reports ready. The result reaches fix on a
         * later turn of the main looper.
         */
        override fun onLocationReady() = Locus.getCurrentLocation(requireContext()) { fix = it.location }
        override fun showGpsMessage(show: Boolean) { gpsMessageShown = show }
        override fun onIpLocation(ipLocation: IpLocation) { this.ipLocation = ipLocation }
    }

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Robolectric shadows this manager, so the tests can switch providers on and off and inject
     * locations.
     */
    private val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun startIpLocationServer() {
        // Only the port is taken from the configured URL, so the app's requests reach this local
        // server.
        IpLocationServer.start(URI(application.getString(com.norvedex.android.trafficradarapp.R.string.ip_location_base_url)).port)
    }

    private fun open(): Pair<FragmentActivity, MapScreen> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = MapScreen()
        // commitNow adds the fragment synchronously, so its view exists when open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    /**
     * Polls up to 100 times, each time advancing the main looper by 50 ms of fake time and then
     * sleeping 20 ms of real time so background work such as the IP request can finish. That is at
     * most about 2 s of real waiting. If the condition never holds it returns silently and the
     * asserts fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutPermissionAsksForItAndShowsTheIpLocation() {
        val (_, screen) = open()
        waitFor { screen.ipLocation != null }
        assertEquals("success", screen.ipLocation!!.status)
        assertEquals(41.0082, screen.ipLocation!!.lat, 1e-6)
        assertEquals(28.9784, screen.ipLocation!!.lon, 1e-6)
        // Event names are matched by prefix, so the check holds whether or not the logged name is
        // shortened.
        assertTrue(Firebase.analytics.loggedEvents.any { it.first.startsWith("permission_requested_ACCESS_FINE_LOCATI") })
        assertTrue(Firebase.analytics.loggedEvents.any { it.first.startsWith("permission_denied_ACCESS_FINE_LOCATI") })
        // Without permission, the base must ask the screen to show its message.
        assertEquals(true, screen.gpsMessageShown)
        assertEquals(
            application.getString(app.location.R.string.mn_lc_please_grant_location_permission),
            screen.requireView().findViewById<TextView>(app.location.R.id.pleaseTurnGps)!!.text.toString()
        )
    }

    @Test
    fun gpsOffShowsTheDialogAndWithGpsOnAndAFixTheScreenIsReady() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Permission is granted but GPS is disabled, so opening the screen should bring up the
        // turn-on dialog instead of a fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val (activity, screen) = open()
        shadowOf(Looper.getMainLooper()).idle()
        // The base adds the dialog as a child fragment under this tag. If a fragment of another
        // type sits there, the cast fails the test.
        val dialog = screen.childFragmentManager.findFragmentByTag("turn_on_gps_dialog") as GpsDialogFragment
        assertNull(screen.fix)

        // Pressing yes on the dialog should open the location settings screen for a result.
        dialog.requireView().findViewById<View>(app.location.R.id.yesButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The result code is CANCELED, so the false message flag asserted below shows the base
        // checks the provider state rather than the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, screen.gpsMessageShown)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.405; time = System.currentTimeMillis() }
        // The injected fix at 52.52, 13.405 must reach the screen's fix through Locus for the
        // asserts that follow to pass.
        shadowOf(locationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.fix)
        assertEquals(52.52, screen.fix!!.latitude, 1e-9)
    }
}
