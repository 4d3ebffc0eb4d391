/*
 * Builds, posts and cancels one ongoing notification under the fixed id 20, using the
 * configuration that StaticNotification.requireConfig returns, so building before that
 * configuration is set throws. showNotification builds the notification and then posts it.
 * buildNotification picks the message with a counter stored in preferences, makes sure the channel
 * exists, and wraps the app's launch intent in a pending intent. Custom layouts, when configured,
 * replace the default big-text style and large icon.
 */
package org.greenrobot.staticnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.AdRules
import common.AppIcons
import notifres.R

internal object NotificationHelper {
    fun showNotification(context: Context) {
        val notification = buildNotification(context)
        // The same id is used by cancelNotification, and posting again with it replaces the shown
        // notification instead of adding a second one.
        NotificationManagerCompat.from(context).notify(20, notification)
    }

    fun cancelNotification(context: Context) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(20)
    }

    fun buildNotification(context: Context): Notification {
        val config = StaticNotification.requireConfig()

        // A zero resource id means no title, so an empty string is shown.
        val title = if (config.titleResId == 0) "" else context.getString(config.titleResId)

        // Rotate through available message templates
        val message = if (config.messageResIds.isEmpty()) {
            ""
        } else {
            // Each build advances the stored counter, so the text cycles through the templates.
            // With three messages, counter values 0, 1, 2 and 3 give indices 0, 1, 2 and 0.
            val openCount = StaticNotifPrefs.incrementOpenCount(context)
            val index = (openCount % config.messageResIds.size).toInt()
            context.getString(config.messageResIds[index])
        }

        val smallIconId = config.iconResId
        //TODO other large icons?
        val largeIcon = AppIcons.getBitmap(context)
        val priority = NotificationCompat.PRIORITY_LOW
        val channelId = "app_easy_access_notification"

        // On API 26+ the channel must exist before posting. Its id must match the literal used in
        // createNotificationChannel2.
        createNotificationChannel2(context)

        // The extra lets StaticNotifActivityCallbacks recognise launches from this notification.
        // NEW_TASK together with CLEAR_TASK clears the app's existing task before starting it.
        val launchIntent = getLaunchIntent(context)?.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AdRules.applyTo(this)
            putExtra(StaticNotification.KEY_STATIC_NOTIFICATION_EXTRA, true)

        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request code
        // 1 (the periodic reminder's is 0). FLAG_IMMUTABLE is required when targeting API 31+.
        val pendingIntent = PendingIntent.getActivity(
            context, 1, launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIconId)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

        val contentLayoutId = config.contentLayoutResId
        // A collapsed custom layout is required before an expanded one is considered. The
        // decorated style is applied only when both layouts are set.
        if(contentLayoutId != 0) {
            val collapsedViews = RemoteViews(context.packageName, contentLayoutId)
            builder.setContent(collapsedViews)

            val bigContentLayoutId = config.bigContentLayoutResId
            if(bigContentLayoutId != 0) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                val expandedViews = RemoteViews(context.packageName, bigContentLayoutId)
                builder.setCustomBigContentView(expandedViews)
            }
        } else {
            // Without custom layouts, the full message is shown when expanded, with the app icon
            // as the large icon.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
            builder.setLargeIcon(largeIcon)
        }

        return builder.build()
    }

    fun createNotificationChannel2(context: Context) {
        // Android 8.0+ (API 26) requires notification channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.mn_sn_channel_name)
            val description = context.getString(R.string.mn_sn_channel_description)
            // Creating a channel whose id already exists is allowed, so this can run on every
            // build.
            val channel = NotificationChannel("app_easy_access_notification", name, NotificationManager.IMPORTANCE_LOW) // AND no sound
            channel.description = description
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getLaunchIntent(context: Context) : Intent? {
        // This is null when the package has no launcher activity.
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }
}
