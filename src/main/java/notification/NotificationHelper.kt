/*
 * Posts the location finder's request or approval notification, creating its channel on Android
 * 8.0 and later; a tap opens LocationFinderActivity and cancels the notification.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.norvedex.android.trafficradarapp.R
import org.greenrobot.locationfinder.LocationFinderActivity

/** The location finder's follow-request / approval notifications; a tap opens the location finder. */
object NotificationHelper {
    private const val CHANNEL_ID = "mn_lf_follow"

    /**
     * title and text are shown as given; approved only picks which of the two notification slots
     * is replaced, so a second request overwrites the first.
     */
    fun show(context: Context, title: String, text: String, approved: Boolean) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.mn_lf_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 and a plain intent mean every call shares one PendingIntent;
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, LocationFinderActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.mn_lf_ic_notificon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // A request and an approval each keep their own notification.
        manager.notify(if (approved) 4102 else 4101, notification)
    }
}
