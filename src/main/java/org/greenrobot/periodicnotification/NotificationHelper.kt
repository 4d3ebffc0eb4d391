/*
 * Builds and posts the reminder notification that opens the app's launch activity.
 * showNotification first registers the channel, then marks the package's launch intent with a
 * boolean extra that the splash callbacks later read, wraps it in an immutable pending intent, and
 * asks the configured provider for a builder on the same channel id.
 * PeriodicNotificationConfig.setup must have run before showNotification, because the builder
 * comes from its current config. Each post uses notification id 19, so a new reminder replaces an
 * earlier one that is still shown.
 */
package org.greenrobot.periodicnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.AdRules
import notification.R

object NotificationHelper {
    fun showNotification(context: Context) {
        createChannel(context)

        val config = PeriodicNotificationConfig.current
        val smallIcon = config?.smallIcon ?: 0

        // The launch intent is null when the package declares no launcher activity; the
        // notification is then posted without a content intent.
        val launchIntent = getLaunchIntent(context)?.apply {
            // NEW_TASK is needed to start an activity from a non-activity context such as the
            // worker's, and CLEAR_TASK discards any existing task so the launch activity starts
            // fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AdRules.applyTo(this)
            putExtra("periodic_notification_extra", true)
        }

        // FLAG_IMMUTABLE is required on Android 12 and later. FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing pending intent with request code 0 (the easy-access one's is 1).
        val pendingIntent = launchIntent?.let {
            PendingIntent.getActivity(
                context,
                0,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val builder = PeriodicNotificationConfig.current!!.notificationProvider.createBuilder(
            context,
            "app_reminder_notification"
        )
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(19, builder.build())
    }

    /**
     * Re-creating an existing channel id only updates its name and description, so this can run
     * before every post.
     */
    fun createChannel(context: Context) {
        // Channels exist only from Android 8 (API 26); before that the builder's priority sets how
        // prominent the notification is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.mn_pn_channel_name)
            val channelDescription = context.getString(R.string.mn_pn_channel_description)
            NotificationChannel(
                "app_reminder_notification",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = channelDescription
            }.also { channel ->
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Returns null when the package has no launcher activity.
     */
    fun getLaunchIntent(context: Context): Intent? {
        return context.packageManager.getLaunchIntentForPackage(context.packageName)
    }
}
