/*
 * Builds the ongoing monitor notification, first creating its channel on Android 8.0 and later so
 * the builder's channel ID resolves there.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import res.R

/** AppInstallService's own foreground notification (id 31), used when the easy-access notification is not set up. */
object NotificationFactory {

    private const val CHANNEL_ID = "mn_ci_monitor"

    fun createNotification(context: Context, silent: Boolean): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // silent picks IMPORTANCE_LOW, which shows without sound, while setSilent below also
            // mutes this notification's own alerts.
            val importance = if (silent) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.mn_ci_channel_name), importance)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
        // setOngoing keeps the user from swiping it away while the service runs; below Android 8.0
        // the channel ID is ignored.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.mn_cc_ic_monitor)
            .setContentTitle(context.getString(R.string.mn_ci_notification_title))
            .setContentText(context.getString(R.string.mn_ci_notification_text))
            .setSilent(silent)
            .setOngoing(true)
            .build()
    }
}
