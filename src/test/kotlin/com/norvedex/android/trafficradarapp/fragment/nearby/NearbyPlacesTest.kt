/*
 * Drives the nearby-places flow end to end under Robolectric. A reverse-search server starts once
 * for the class on a fixed port. Each test grants location permissions, seeds the saved
 * coordinates, opens the categories grid, clicks a category and feeds the device a GPS fix. pick
 * returns the map screen's root view, which rows, text and map then read; map walks the view tree
 * with findMapView to reach the MapLibre map. The tests check list order, distance labels, pin
 * icon widths, selection highlighting, the camera target and the share chooser intent.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.locations.LocationPrefs
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photon.ReverseSearchServer
import java.net.BindException
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NearbyPlacesTest {

    companion object {
        private lateinit var server: ReverseSearchServer

        /** The reverse-search stand-in on the port of the app's setting (waits while another build holds it). */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The retry window is two minutes from the first attempt; a BindException after that
            // is rethrown, and any other exception escapes at once.
            val until = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    // The places file path is relative to the test run's working directory. Port
                    // 18093 has to match what the app reads from its setting, so the server cannot
                    // take a free port.
                    server = ReverseSearchServer.start(Path.of("stubs/photon/places.csv"), 18093)
                    return
                } catch (e: BindException) {
                    if (System.currentTimeMillis() > until) throw e
                    // With half a second between bind attempts, the loop makes at most about 240
                    // tries.
                    Thread.sleep(500)
                }
            }
        }

        /**
         * Runs once after all tests; because server is lateinit, this throws if startServer never
         * assigned it.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    // Marienplatz, Munich: the fix the device reports (and the one this screen saved on an earlier visit).
    private val fix = Location(LocationManager.GPS_PROVIDER).apply {
        // pick writes these same coordinates to LocationPrefs as floats, so the saved position and
        // the reported fix agree to float precision.
        latitude = 48.1374; longitude = 11.5755; accuracy = 5f; time = System.currentTimeMillis()
    }

    /** Runs the main looper, frames included, so list rows rebind. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private lateinit var activity: MainActivity

    /** Opens the nearby categories, picks [category] and waits until the places are listed. */
    private fun pick(category: String): View {
        // Both permissions are granted before the activity is built, so the screen's permission
        // check already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The Double coordinates are narrowed with toFloat, so 48.1374 is stored as its nearest
        // float value.
        LocationPrefs.setLastSavedLat(app, fix.latitude.toFloat())
        LocationPrefs.setLastSavedLong(app, fix.longitude.toFloat())

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // If the activity has no destination yet, the graph is inflated with the nearby home as
        // its start destination; otherwise the test navigates there from wherever the activity
        // started.
        if (nav.currentDestination == null) {
            nav.graph = nav.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.nearbyHomeFragment) }
        } else {
            nav.navigate(R.id.nearbyHomeFragment)
        }
        idle()
        // Here placesRv is the category grid of the nearby home fragment; rows later reads the
        // same id on the map screen as the place list.
        val grid = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.placesRv)!!
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.placeNameTv)!!.text == category }.performClick()
        idle()
        // The category click must have moved navigation to the nearby map screen before anything
        // else is checked.
        assertEquals(R.id.nearbyMapFragment, nav.currentDestination!!.id)
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Polls for up to 10 s of wall time while the loading layout is visible. Each turn sleeps
        // 20 ms and runs the looper, so the HTTP reply can arrive on its own thread and be posted
        // back. On timeout the loop just exits, and the later assertions fail instead.
        val until = System.currentTimeMillis() + 10_000
        while (view.findViewById<View>(R.id.loadingLayout)!!.visibility == View.VISIBLE && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            idle()
        }
        // The screen asks for one fix once permission and GPS are checked: the device reports it now.
        shadowOf(lm).simulateLocation(fix)
        idle()
        return view
    }

    /**
     * Only children attached to the RecyclerView are returned, so rows outside its laid-out area
     * do not appear.
     */
    private fun rows(view: View): List<View> {
        val list = view.findViewById<RecyclerView>(R.id.placesRv)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The getMapAsync callback runs when the looper is idled; map!! throws if the map was not
     * ready by then.
     */
    private fun map(view: View): MapLibreMap {
        var map: MapLibreMap? = null
        view.findViewById<View>(R.id.map)!!.let { it as android.view.ViewGroup }
            .let { findMapView(it) }!!.getMapAsync { map = it }
        idle()
        return map!!
    }

    /**
     * Searches depth-first and returns the first MapView in child order, or null if the subtree
     * has none.
     */
    private fun findMapView(v: View): MapView? = when (v) {
        is MapView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findMapView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pickingACategoryListsItsPlacesAroundTheFixNearestFirstAndMarksThem() {
        val view = pick("Fuel stations")
        val rows = rows(view)
        // Within 3 km of the fix: the two farther fuel stations (4.4 km, 32 km) are left out.
        assertEquals(listOf("Fuel Station Sendlinger Tor", "Fuel Station Isartor", "Fuel Station Schwabing"), rows.map { it.text(R.id.placeNameTv) })
        // Distances are shown with one decimal and " km", in the same nearest-first order as the
        // names.
        assertEquals(listOf("0.6 km", "1.2 km", "2.7 km"), rows.map { it.text(R.id.placeDistanceTv) })
        assertEquals("Fuel stations nearby", view.text(R.id.placeBottomTv))
        val style = map(view).style!!
        // Each place has its pin on the map, the first (selected) one the big one.
        assertEquals(listOf(63, 33, 33), (0..2).map { style.getImage("icon_place_$it")!!.width })
    }

    @Test
    fun selectingAPlaceHighlightsItInTheListAndOnTheMap() {
        val view = pick("Pharmacies")
        // Clicks the second row (index 1) of the pharmacies list to move the selection off the
        // first.
        rows(view)[1].performClick()
        idle()
        val rows = rows(view)
        // createdFromResId is the drawable resource the row background was inflated from.
        assertEquals(R.drawable.bg_item_place_selected, shadowOf(rows[1].background).createdFromResId)
        assertTrue(shadowOf(rows[0].background).createdFromResId != R.drawable.bg_item_place_selected)
        val map = map(view)
        assertEquals(listOf(33, 63, 33), (0..2).map { map.style!!.getImage("icon_place_$it")!!.width })
        // The camera target follows the selected place; a tolerance of 1e-5 degrees of latitude is
        // about 1.1 m.
        assertEquals(48.134023, map.cameraPosition.target!!.latitude, 1e-5)
    }

    @Test
    fun shareSendsThePlaceNameAndItsMapLink() {
        val view = pick("Fuel stations")
        rows(view)[0].findViewById<View>(R.id.icShareIV)!!.performClick()
        // nextStartedActivity takes the oldest recorded start off the queue, so the chooser must
        // be the first activity started since the activity was built.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Fuel Station Sendlinger Tor", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text is a maps query link built from the place's latitude and longitude, each with
        // six decimals, separated by a comma.
        assertEquals("https://www.google.com/maps/?q=48.133271,11.570308", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
