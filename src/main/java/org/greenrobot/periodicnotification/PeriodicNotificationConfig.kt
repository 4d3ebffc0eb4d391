/*
 * Holds the app-wide notification settings and wires the periodic reminder into app startup. setup
 * stores the config that NotificationHelper and the scheduler read and registers default remote
 * parameter ids. Once ReadyQueue signals readiness, it subscribes to parameter changes so that
 * each change reschedules the work. It also registers lifecycle callbacks that log a click event
 * when the splash screen is opened from the reminder.
 */
package org.greenrobot.periodicnotification

import android.app.Application
import android.content.Intent
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ads.AppIdResolver
import notification.DefaultAppIds
import notification.DefaultNotificationProvider
import notification.NotificationProvider
import startup.ReadyQueue

class PeriodicNotificationConfig(
    val titleRes: Int,
    val textRes: Int,
    val smallIcon: Int,
    val notificationProvider: NotificationProvider
) {
    companion object {
        internal var current: PeriodicNotificationConfig? = null
        var enabled: Boolean = false
            private set

        fun setup(
            app: Application,
            titleRes: Int,
            textRes: Int,
            smallIcon: Int,
            provider: NotificationProvider = DefaultNotificationProvider()
        ) {
            current = PeriodicNotificationConfig(titleRes, textRes, smallIcon, provider)
            AppIdResolver.registerParams(DefaultAppIds.get())
            ReadyQueue.whenReady {
                scheduleOnChange(app)
            }
            app.registerActivityLifecycleCallbacks(SplashActivityCallbacks())
        }

        fun scheduleOnChange(app: Application) {
            AppIdResolver.addChangeListener {
                rescheduleNotification(app, it)
            }
        }

        internal fun rescheduleNotification(app: Application, enabled: Boolean) {
            PeriodicNotificationScheduler.updateSchedule(app)
        }

        /**
         * Only intents that carry the extra set by NotificationHelper count; a null intent or a
         * missing extra logs nothing.
         */
        internal fun onNotificationClicked(intent: Intent?) {
            if (intent?.getBooleanExtra("periodic_notification_extra", false) == true) {
                Firebase.analytics.logEvent("periodic_notification_click", null)
            }
        }
    }
}
