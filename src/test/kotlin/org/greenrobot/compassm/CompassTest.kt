/*
 * Opens CompassMainActivity the way the app does, through CompassModule.launch from a plain host
 * activity, and checks two paths. With GPS on, an orientation sensor, a Wi-Fi network and a
 * geocoder that returns a fixed address, one sensor event and one location must show the heading
 * and the province name. With GPS off, opening the screen must show a dialog whose yes button
 * opens the system location settings. Location permissions are granted before every test, since
 * both paths need them.
 */
package org.greenrobot.compassm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import res.R

@RunWith(RobolectricTestRunner::class)
class CompassTest {

    /**
     * Built once per test instance, so each test gets the Application that Robolectric created for
     * that test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** CompassModule.launch from a host screen, as the home's compass button does; the started screen is built. */
    private fun openCompass(): CompassMainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CompassModule.launch(host)
        // The compass is built from the exact intent that launch started, so any extras the module
        // puts in it reach the screen.
        val intent = shadowOf(host).nextStartedActivity
        val compass = Robolectric.buildActivity(CompassMainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return compass
    }

    @Test
    fun showsTheHeadingOfTheSensorAndTheCityOfTheFix() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // A TYPE_ORIENTATION sensor carries the azimuth directly in values[0], so a single event
        // is enough for a heading.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network Wi-Fi transport, so a connectivity check made by the screen
        // sees a connected network.
        shadowOf(cm).setNetworkCapabilities(
            cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        )
        val compass = openCompass()
        // The private geocoder field is read by reflection after openCompass, because the screen
        // creates it. From then on, every reverse lookup on its shadow returns the single address
        // whose adminArea is Ankara.
        val geocoder = CompassMainActivity::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(compass)
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(Address(Locale.US).apply { adminArea = "Ankara" }))

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)!!)
                .setValues(floatArrayOf(123.6f, 0f, 0f)).build()
        )
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.93; longitude = 32.85; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()

        // An azimuth of 123.6 is expected as "124.0": rounded to a whole degree, but printed with
        // one decimal place.
        assertEquals("124.0", compass.findViewById<TextView>(R.id.degreeTV)!!.text.toString())
        assertEquals("Ankara", compass.findViewById<TextView>(R.id.cityNameTV)!!.text.toString())
    }

    @Test
    fun gpsOffShowsTheDialogThatOpensLocationSettings() {
        // GPS is disabled before the screen is opened, so the dialog appears while the screen is
        // being created.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val compass = openCompass()

        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.yesButton)!!.performClick()

        // The yes button must start the location-settings screen with startActivityForResult; a
        // plain startActivity would not be seen here.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(compass).nextStartedActivityForResult.intent.action)
    }
}
