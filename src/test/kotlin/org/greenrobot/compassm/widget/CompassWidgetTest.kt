/*
 * Checks the home-screen widget from end to end. Creating the widget must show its start button,
 * and tapping it must start CompassWidgetService. Once the service is built from that intent,
 * accelerometer and magnetometer readings must put a whole-degree heading on the widget. The
 * sensors are registered before the service is created, so the service finds them when it starts
 * listening. The widget views are fetched again at the end, because the service updates the widget
 * through the AppWidgetManager.
 */
package org.greenrobot.compassm.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class CompassWidgetTest {

    @Test
    fun startButtonStartsTheServiceWhichShowsTheHeadingOnTheWidget() {
        val app = RuntimeEnvironment.getApplication()
        // The package's icon is given a real 16×16 bitmap, so widget code that loads the app icon
        // gets a usable drawable.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, BitmapDrawable(app.resources, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget binds a new widget id to CompassWidget with the given layout, and lets the
        // provider do its first update.
        val id = widgets.createWidget(CompassWidget::class.java, R.layout.mn_cmp_widget)
        val view = widgets.getViewFor(id)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widgetStartBtn)!!.visibility)

        view.findViewById<View>(R.id.widgetStartBtn)!!.performClick()
        // Taking the next started service both checks that the tap started it and provides the
        // intent for building the service below.
        val started = shadowOf(app).nextStartedService
        assertEquals(CompassWidgetService::class.java.name, started.component!!.className)

        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensorManager).addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }
        // Runs onCreate and then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(CompassWidgetService::class.java, started).create().startCommand(0, 1)

        // Phone flat, its top 100.5° east of magnetic north.
        val a = Math.toRadians(100.5)
        repeat(10) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.8f)).build()
            )
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer)
                    .setValues(floatArrayOf((-30 * sin(a)).toFloat(), (30 * cos(a)).toFloat(), -40f)).build()
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The widget's current views are fetched again: the view taken at the start shows the
        // widget as it was before the service updated it.
        val degree = widgets.getViewFor(id).findViewById<TextView>(R.id.widgetDegreeTv)!!
        assertEquals(View.VISIBLE, degree.visibility)
        // 100.5° is expected as "100°", a whole number of degrees.
        assertEquals("100°", degree.text.toString())
    }
}
