/*
 * Turns remote parameters into WorkManager state for the reminder. When the enable flag is on, it
 * shows a notification at once, using the remote or resource-based title and text. It then
 * replaces the unique periodic job with one that repeats every configured number of days. When the
 * flag is off, it cancels that job.
 */
package org.greenrobot.periodicnotification

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.ads.AppIdResolver
import notification.Notifications
import strings.emptyToNull
import java.util.concurrent.TimeUnit

object PeriodicNotificationScheduler {
    fun updateSchedule(context: Context) {
        if (AppIdResolver.isEnabled(context, "periodic_notif_enabled")) {
            var days = AppIdResolver.getLong(context, "periodic_notif_days")
            // Zero, negative or absent values become one day, for example 0 becomes 1.
            if (days <= 0) {
                days = 1
            }

            // Blank remote values fall back to the configured string resources
            val title = AppIdResolver.getString(context, "periodic_notif_title").emptyToNull()
                .takeUnless { it.isNullOrBlank() }
                ?: context.getString(PeriodicNotificationConfig.current?.titleRes ?: 0)
            val text = AppIdResolver.getString(context, "periodic_notif_text").emptyToNull()
                .takeUnless { it.isNullOrBlank() }
                ?: context.getString(PeriodicNotificationConfig.current?.textRes ?: 0)

            Notifications.show(context, title, text)

            // The 15-minute flex lets each run happen within the last 15 minutes of its period; 15
            // minutes is the smallest flex that WorkManager accepts.
            val workRequest = PeriodicWorkRequestBuilder<PeriodicNotificationWorker>(days, TimeUnit.DAYS, 15, TimeUnit.MINUTES).build()
            // CANCEL_AND_REENQUEUE drops the old schedule so a changed day count takes effect,
            // which restarts the period from now.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("PeriodicNotificationUniqueWork", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, workRequest)
            Log.d("QW_PeriodicNotification", "PeriodicNotification is enabled with days: $days")
        } else {
            Log.d("QW_PeriodicNotification", "PeriodicNotification is disabled")
            try {
                WorkManager.getInstance(context).cancelUniqueWork("PeriodicNotificationUniqueWork")
            } catch (e: Exception) {
            }
        }
    }
}
