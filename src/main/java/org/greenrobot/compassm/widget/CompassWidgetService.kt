package org.greenrobot.compassm.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.hardware.SensorEvent
import android.os.IBinder
import org.greenrobot.compassm.mortys.OrientationSensor
import res.R

/**
 * The service the widget's start button starts: in the foreground, it reads the heading from the accelerometer and
 * magnetometer and shows it on every compass widget.
 */
class CompassWidgetService : CompassService(), OrientationSensor.OrientationListener {

    private lateinit var orientationSensor: OrientationSensor

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        orientationSensor = OrientationSensor(this)
        orientationSensor.setListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.mn_cmp_compass), NotificationManager.IMPORTANCE_LOW))
        startForeground(
            NOTIFICATION_ID,
            Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.mn_cmp_icon)
                .setContentTitle(getString(R.string.mn_cmp_widget_running))
                .build()
        )
        orientationSensor.start()
        return START_STICKY
    }

    override fun onOrientationChanged(azimuth: Float, event: SensorEvent) {
        val widgets = AppWidgetManager.getInstance(this)
        WidgetStyle.entries.forEach { style ->
            widgets.getAppWidgetIds(ComponentName(this, style.receiverClass)).forEach {
                widgets.updateAppWidget(it, CompassWidgetProvider.buildViews(this, azimuth, true, style))
            }
        }
    }

    override fun onDestroy() {
        orientationSensor.stop()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "mn_cmp_widget"
        private const val NOTIFICATION_ID = 7301
    }
}
