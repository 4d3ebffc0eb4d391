/*
 * Checks that CompassMortysActivity turns accelerometer and magnetometer readings into a
 * whole-degree heading and a GPS location into three-decimal coordinates. Permissions, the GPS
 * provider and both sensors are set up before the activity is built, so they already exist when it
 * looks for them and registers its listeners. Sensor events and one location are then pushed in
 * through Robolectric's shadows. The main looper is drained before the assertions, so any UI
 * updates the activity posted have run.
 */
package org.greenrobot.compassm

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import kotlin.math.cos
import kotlin.math.sin
import org.greenrobot.compassm.mortys.CompassMortysActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import res.R

@RunWith(RobolectricTestRunner::class)
class CompassMortysTest {

    @Test
    fun secondCompassScreenShowsHeadingAndCoordinates() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensorManager).addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }

        val activity = Robolectric.buildActivity(CompassMortysActivity::class.java).setup().get()
        // Runs tasks posted during creation and resume, so the activity's listeners are in place
        // before any reading arrives.
        shadowOf(Looper.getMainLooper()).idle()

        // Phone flat, its top 200.5° from magnetic north.
        val a = Math.toRadians(200.5)
        // Each round sends a flat-phone gravity vector (z = 9.8) and a field vector turned by a: x
        // = -30·sin a and y = 30·cos a, with z = -40 pointing down. For 200.5° this gives x ≈ 10.5
        // and y ≈ -28.1. The same pair is sent ten times, so the activity gets the same heading
        // again and again.
        repeat(10) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.8f)).build()
            )
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer)
                    .setValues(floatArrayOf((-30 * sin(a)).toFloat(), (30 * cos(a)).toFloat(), -40f)).build()
            )
        }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.01234; longitude = 28.97649
            // Both the wall clock and the boot clock of the location are set to now, so it carries
            // current timestamps on both time bases.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()

        // 200.5° is expected as "200°", a whole number of degrees. 41.01234 and 28.97649 are
        // expected with three decimals: "41.012" and "28.976".
        assertEquals("200°", activity.findViewById<TextView>(R.id.degreeTv)!!.text.toString())
        assertEquals("41.012", activity.findViewById<TextView>(R.id.latitudeTv)!!.text.toString())
        assertEquals("28.976", activity.findViewById<TextView>(R.id.longitudeTv)!!.text.toString())
    }
}
