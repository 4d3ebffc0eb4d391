/*
 * Builds, but does not post, an ongoing low-importance notification whose tap starts the variant's
 * screen. From API 26 on, the channel is created on every call; repeating that call for an
 * existing id does not make a second channel. Each screen class gets its own pending intent.
 */
package monitornotification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import org.greenrobot.checkcommon.R

/**
 * The monitor services' own foreground notification (id 31), used when the easy-access notification is
 * not set up. A tap opens the variant's check screen.
 */
object MonitorNotification {

    /** What the notification says and which check screen it opens. */
    class Variant(val titleRes: Int, val textRes: Int, val screen: Class<out Activity>)

    private const val CHANNEL_ID = "mn_cc_monitor"

    fun build(context: Context, variant: Variant): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.mn_cc_channel_name), NotificationManager.IMPORTANCE_LOW)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
        // NEW_TASK is needed because context need not be an activity.
        val intent = Intent(context, variant.screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the hash of the screen class name, so variants with different
        // screens keep separate pending intents. FLAG_UPDATE_CURRENT only refreshes the intent for
        // the same screen, and FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = PendingIntent.getActivity(context, variant.screen.name.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.mn_cc_ic_monitor)
            .setContentTitle(context.getString(variant.titleRes))
            .setContentText(context.getString(variant.textRes))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }
}
