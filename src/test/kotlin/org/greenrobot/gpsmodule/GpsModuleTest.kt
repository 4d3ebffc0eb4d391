/*
 * Runs GpsActivity, opened through GpsModule.start, against a real bound GpsService, a simulated
 * GPS provider and PlacesGeocoder, which knows three places. Each test resets the module's
 * database and repository singletons, grants location permissions, reports a Wi-Fi network and
 * marks the first-run tour as seen. openGps must run before fix, because fix sends its location
 * through the service's LocationManager. Geocoding and database work finish in the background, so
 * settle polls with real sleeps and looper idling before the assertions. The tests cover the
 * display of a location, address search, saving a place with a photo, listing and deleting saved
 * places, and fitting the camera to all of them.
 */
package org.greenrobot.gpsmodule

import android.Manifest
import app.locations.LocationPrefs
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvedex.android.trafficradarapp.R
import org.greenrobot.gpsmodule.room.AppDatabase
import org.greenrobot.gpsmodule.room.LocationRepository
import org.greenrobot.gpsmodule.room.SavedLocation
import org.greenrobot.gpsmodule.utils.GpsService
import org.greenrobot.tikimaplibre.TikiMapLibreView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/** The device's geocoding service in these tests: a few places, by name and by nearness (~1 km). */
@Implements(Geocoder::class)
class PlacesGeocoder {
    /**
     * Returns up to maxResults places whose latitude and longitude are each within 0.01° of the
     * query. For example, 41.0054, 28.9768 matches only Sultanahmet.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        PLACES.filter { Math.abs(it.lat - latitude) < 0.01 && Math.abs(it.lng - longitude) < 0.01 }.take(maxResults).map { it.address() }

    /**
     * A place matches when its name appears anywhere in the query, ignoring case. So a query that
     * contains "kizilay" finds Kizilay, and a query naming no known place returns an empty list.
     */
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        PLACES.filter { locationName.contains(it.name, ignoreCase = true) }.take(maxResults).map { it.address() }

    /**
     * The result carries the place's coordinates and one address line, which is the text the
     * screen is expected to show.
     */
    class Place(val name: String, val lat: Double, val lng: Double, val line: String) {
        fun address() = Address(Locale.US).apply { latitude = lat; longitude = lng; setAddressLine(0, line) }
    }

    companion object {
        val PLACES = listOf(
            Place("Sultanahmet", 41.0054, 28.9768, "Sultanahmet, 34122 Fatih/Istanbul"),
            Place("Kizilay", 39.9208, 32.8541, "Kizilay, 06420 Cankaya/Ankara"),
            Place("Alsancak", 38.4370, 27.1428, "Alsancak, 35220 Konak/Izmir"),
        )
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class GpsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val main get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // The module's database and repository are process-wide; each test has a new Application.
        listOf(AppDatabase::class.java, LocationRepository::class.java).forEach {
            // Sets the static instance fields to null, so the next getDatabase call builds a
            // database for this test's Application and not for a previous one.
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(
            cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        )
        // The first-run tour was seen.
        LocationPrefs.setInfosShown(app, true)
    }

    @After
    fun tearDown() {
        // The analytics stand-in is one per test run: leave no events behind for other tests.
        FirebaseAnalytics.getInstance(app).loggedEvents.clear()
    }

    /**
     * Set by openGps; fix uses this service's LocationManager, so it can only be called after
     * openGps.
     */
    private lateinit var service: GpsService

    /** GpsModule.start from a host screen, as the home's GPS button does; GpsService is bound for real. */
    private fun openGps(): GpsActivity {
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let {
            shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        service = Robolectric.buildService(GpsService::class.java).create().get()
        // Makes bindService for GpsService connect to the binder of the service built above, so
        // the activity talks to that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, GpsService::class.java), service.onBind(null)
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Passing null starts the GPS screen without any extra argument.
        GpsModule.start(host, null)
        val gps = Robolectric.buildActivity(GpsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        main.idle()
        return gps
    }

    private fun fix(lat: Double, lng: Double) {
        val lm = service.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
        main.idle()
    }

    /** Lets the fragment's background geocoding finish and its results reach the views. */
    private fun settle(until: () -> Boolean) {
        // Stops as soon as the condition holds, or after five seconds without failing; the
        // assertions that follow report any timeout. The last idle runs work posted after the
        // condition turned true.
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            main.idle()
        }
        main.idle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
    private fun map(activity: Activity) = activity.findViewById<TikiMapLibreView>(R.id.map)!!
    private fun rows() = AppDatabase.getDatabase(app).getSavedLocationDao().getAll()

    @Test
    fun aFixShowsItsCoordinatesAndAddressAndIsStored() {
        val gps = openGps()
        fix(41.0054, 28.9768)
        settle { text(gps, R.id.adress).isNotEmpty() }

        // The coordinates are shown as "lat , lng", with a space on each side of the comma.
        assertEquals("41.0054 , 28.9768", text(gps, R.id.latLong))
        assertEquals("Sultanahmet, 34122 Fatih/Istanbul", text(gps, R.id.adress))
        assertEquals(LatLng(41.0054, 28.9768), map(gps).mapCenter)
        // The last location is also written to LocationPrefs as floats, and the float values must
        // match exactly.
        assertEquals(41.0054f, LocationPrefs.getLastSavedLat(app), 0f)
        assertEquals(28.9768f, LocationPrefs.getLastSavedLong(app), 0f)
    }

    @Test
    fun aSearchedAddressIsMarkedAndAnUnknownOneIsNotFound() {
        val gps = openGps()
        gps.findViewById<View>(R.id.icSearchAddress)!!.performClick()
        main.idle()
        gps.findViewById<EditText>(R.id.streetInput)!!.setText("Ataturk Blv")
        gps.findViewById<EditText>(R.id.cityInput)!!.setText("Kizilay")
        gps.findViewById<EditText>(R.id.postalCodeInput)!!.setText("06420")
        gps.findViewById<View>(R.id.searchButton)!!.performClick()
        main.idle()
        settle { text(gps, R.id.latLong).isNotEmpty() }

        assertEquals("39.9208 , 32.8541", text(gps, R.id.latLong))
        assertEquals(LatLng(39.9208, 32.8541), map(gps).mapCenter)

        gps.findViewById<View>(R.id.icSearchAddress)!!.performClick()
        main.idle()
        gps.findViewById<EditText>(R.id.streetInput)!!.setText("Nowhere Street")
        gps.findViewById<EditText>(R.id.cityInput)!!.setText("Atlantis")
        gps.findViewById<View>(R.id.searchButton)!!.performClick()
        // A search for a place PlacesGeocoder does not know must end in the "address not found"
        // toast.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.mn_gps_address_not_found), ShadowToast.getTextOfLatestToast())
    }

    // Real image decoding for the picked photo and its thumbnail.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aPlaceSavedWithNameAndPhotoIsListedOpensOnTheMapAndIsDeletedWithItsThumbnail() {
        val gps = openGps()
        fix(38.4370, 27.1428)
        settle { text(gps, R.id.adress).isNotEmpty() }

        gps.findViewById<View>(R.id.icSave)!!.performClick()
        main.idle()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.ic_add_photo)!!.performClick()
        // Writes a 400×300 PNG into the cache directory to act as the photo the user picked.
        val picked = File(app.cacheDir, "beach.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(gps).nextStartedActivityForResult
        // Returns the file URI as the result of the picker request the add-photo button started.
        shadowOf(gps).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        main.idle()
        dialog.findViewById<EditText>(R.id.adressNameET)!!.setText("Beach")
        dialog.findViewById<View>(R.id.saveButton)!!.performClick()
        main.idle()

        val row = rows().single()
        assertEquals("Beach", row.addressName)
        assertEquals(38.437, row.gpsLatitude, 0.0)
        val thumb = File(Uri.parse(row.photoUri).path!!)
        // The saved row points to a thumbnail copy in filesDir/gps_module_thumbs, not to the
        // picked file.
        assertEquals(File(app.filesDir, "gps_module_thumbs"), thumb.parentFile)
        assertTrue(thumb.exists())

        // The saved list shows it; a tap centres the map on it.
        map(gps).moveCameraTo(0.0, 0.0)
        gps.findViewById<View>(R.id.icSavedLocations)!!.performClick()
        main.idle()
        val list = gps.findViewById<RecyclerView>(R.id.savedLocationRecyclerView)!!
        // Measured and laid out by hand, so the RecyclerView creates its rows and getChildAt
        // returns them.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = list.getChildAt(0)
        assertEquals("Beach", item.findViewById<TextView>(R.id.adressNameTv)!!.text.toString())
        assertEquals("38.437 , 27.1428", item.findViewById<TextView>(R.id.gpsCoordinates)!!.text.toString())
        item.performClick()
        main.idle()
        assertEquals(LatLng(38.437, 27.1428), map(gps).mapCenter)

        // Deleting it removes the row and the thumbnail; the row that moves up opens its own place.
        val dao = AppDatabase.getDatabase(app).getSavedLocationDao()
        // Two more rows are inserted after Beach, so the list reads Beach, Cafe, Park and deleting
        // the first row moves the others up.
        dao.insert(SavedLocation(39.9208, 32.8541, "Cafe", "Kizilay", null))
        dao.insert(SavedLocation(36.8841, 30.7056, "Park", "Muratpasa", null))
        gps.findViewById<View>(R.id.icSavedLocations)!!.performClick()
        main.idle()
        val list2 = gps.findViewById<RecyclerView>(R.id.savedLocationRecyclerView)!!
        list2.measure(0, 0); list2.layout(0, 0, 1080, 1920)
        list2.getChildAt(0).findViewById<View>(R.id.icDelete)!!.performClick()
        main.idle()
        assertEquals(listOf("Cafe", "Park"), rows().map { it.addressName })
        assertFalse(thumb.exists())
        assertEquals(View.GONE, gps.findViewById<View>(R.id.emptyLocationsTv)!!.visibility)
        list2.measure(0, 0); list2.layout(0, 0, 1080, 1920)
        // After Beach is deleted, Park is at index 1, and its tap must centre on Park's own
        // coordinates, not on the row that used to be there.
        assertEquals("Park", list2.getChildAt(1).findViewById<TextView>(R.id.adressNameTv)!!.text.toString())
        list2.getChildAt(1).performClick()
        main.idle()
        assertEquals(LatLng(36.8841, 30.7056), map(gps).mapCenter)
    }

    @Test
    fun showAllFitsTheCameraToTheSavedPlaces() {
        val dao = AppDatabase.getDatabase(app).getSavedLocationDao()
        dao.insert(SavedLocation(41.0054, 28.9768, "Old town", "Sultanahmet", null))
        dao.insert(SavedLocation(39.9208, 32.8541, "Office", "Kizilay", null))
        val gps = openGps()

        gps.findViewById<View>(R.id.locationOpener)!!.performClick()
        main.idle()

        val center = map(gps).mapCenter!!
        // The camera must end up near the midpoint of the saved places: (41.0054 + 39.9208) / 2 =
        // 40.4631 and (28.9768 + 32.8541) / 2 ≈ 30.9155, each within 0.01.
        assertEquals((41.0054 + 39.9208) / 2, center.latitude, 0.01)
        assertEquals((28.9768 + 32.8541) / 2, center.longitude, 0.01)
        assertTrue(gps.ready)
    }
}
