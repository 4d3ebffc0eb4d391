/*
 * Sends a revenue event once the app has spent a configured total time in the foreground, summed
 * across sessions in RevenueStore. Each resume records a start mark and schedules the send for the
 * time still remaining. Each pause adds the elapsed time and cancels the pending send, so the next
 * resume reschedules using the updated total. After sending, the callbacks unregister themselves.
 */
package adjust

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.AppIdResolver
import kotlin.time.TimeSource

object AppTimeTracker {

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(
            AppTimeCallbacks(application)
        )
    }

    private class AppTimeCallbacks(private val application: Application) :
        ActivityLifecycleCallbacks {

        /**
         * This is the start of the current foreground stretch, and it stays null until the first
         * resume.
         */
        private var timeSnapshot: TimeSource.Monotonic.ValueTimeMark? = null
        private val handler = Handler(Looper.getMainLooper())
        private var token: String= ""

        private val clock = TimeSource.Monotonic

        private val sendRunnable = Runnable {
            sendToken()
        }

        /**
         * trackRevenueEventOnce stops repeat sends in later launches. Unregistering stops further
         * scheduling in this process.
         */
        private fun sendToken() {
            AdjustModule
                .trackRevenueEventOnce(application, token.trim())
            application
                .unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityResumed(activity: Activity) {
            timeSnapshot = clock.markNow()
            token = AppIdResolver.getString(activity, "adjust_app_time_token")
            // The limit is configured in seconds and converted to milliseconds.
            val delay = AppIdResolver.getLong(activity, "adjust_app_time_limit") * 1_000L

            // Fires once the accumulated foreground time reaches the configured limit.
            if (token.isNotBlank() && delay > 0L) {
                val total = RevenueStore.getAppTime(application)
                // For example, a 300 s limit with 120000 ms already stored posts the send after
                // 180000 ms. A stored total at or above the limit sends at once.
                val remaining = delay - total

                if (remaining > 0) {
                    handler.postDelayed(sendRunnable, remaining)
                } else {
                    sendRunnable.run()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            timeSnapshot?.let {
                val duration = clock.markNow() - it
                RevenueStore.addAppTime(
                    application,
                    duration.inWholeMilliseconds
                )
            }
            // Removes every pending message, including the send, so no send fires while the app is
            // in the background.
            handler.removeCallbacksAndMessages(null)
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) { }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
