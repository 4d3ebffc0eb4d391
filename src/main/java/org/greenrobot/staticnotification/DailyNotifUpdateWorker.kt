package org.greenrobot.staticnotification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DailyNotifUpdateWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * If notification permission was revoked, this stores the preference as off and cancels the
     * notification.
     */
    override fun doWork(): Result {
        // re-apply the current enabled state (refreshes or cancels the notification)
        StaticNotification.applyEnabledState(context, StaticNotification.isNotificationActive(context))
        return Result.success()
    }
}
