/*
 * Runs once per WorkManager period and posts the reminder while the config's enabled flag is
 * false; it always reports success.
 */
package org.greenrobot.periodicnotification

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker

class PeriodicNotificationWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        if (!PeriodicNotificationConfig.enabled) {
            NotificationHelper.showNotification(appContext)
        }
        return Result.success()
    }
}
