package org.greenrobot.compassm.mortys

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns accelerometer and magnetometer readings into a compass heading in degrees. Each reading is
 * low-pass filtered into gravity or geomagnetic, and the two vectors yield a rotation matrix and
 * then an azimuth. The result is stored in heading and sent to the listener on every tenth
 * computed heading. start and stop register and unregister both sensors; without a listener,
 * headings are still computed but nothing is delivered.
 */
class OrientationSensor(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * These start at zero, so the filtered vectors build up over the first readings.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)

    private var sampleCount = 0
    var heading: Float = 0f
        private set
    private var azimuthOffset: Float = 0f

    private var listener: OrientationListener? = null

    fun setListener(listener: OrientationListener) {
        this.listener = listener
    }

    fun start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Example: with a stored value of 0 and a reading of 9.8, the result is 0.97*0 + 0.03*9.8
        // = 0.294, so each step moves 3% toward the new reading.
        val alpha = 0.97f // tune for more/less smoothing

        // Events from either sensor update the shared arrays and the counter, so the whole update
        // runs under one lock.
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2]
            }

            // Returns false when no matrix can be built, for example while the filtered vectors
            // are still near zero; in that case neither heading nor the listener is touched.
            if (SensorManager.getRotationMatrix(
                    rotationMatrix,
                    inclinationMatrix,
                    gravity,
                    geomagnetic
                )
            ) {
                val orientationAngles = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientationAngles)
                // Converts the azimuth from radians in -π..π to degrees in 0..360. With
                // azimuthOffset at 0, -90 gives (-90 + 360) % 360 = 270, and 90 gives 450 % 360 =
                // 90.
                heading = ((Math.toDegrees(orientationAngles[0].toDouble())
                    .toFloat() + azimuthOffset) + 360) % 360
                listener?.let {
                    // Counts computed headings from both sensor types together, but only while a
                    // listener is set; the listener receives the tenth heading together with its
                    // event.
                    sampleCount += 1
                    if (sampleCount == 10) {
                        it.onOrientationChanged(heading, event)
                        sampleCount = 0
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    fun interface OrientationListener {
        fun onOrientationChanged(azimuth: Float, event: SensorEvent)
    }

    companion object
}
