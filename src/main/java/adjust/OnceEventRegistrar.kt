/*
 * On the first activity creation after registration, it sends a string-resource event token
 * through trackEventOnce and then unregisters itself. The callback therefore fires at most once
 * per process, and the persisted flag in RevenueStore stops repeats across launches.
 */
package adjust

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

object OnceEventRegistrar {

    fun registerOnceEvent(application: Application, eventToken: Int) {
        application.registerActivityLifecycleCallbacks(
            OnceEventCallbacks(eventToken)
        )
    }

    private class OnceEventCallbacks(
        private val eventToken: Int
    ) : ActivityLifecycleCallbacks {

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // This runs for any activity, not only a particular one. It unregisters right after,
            // so later creations are not seen.
            AdjustModule
                .trackEventOnce(activity, eventToken)
            activity.application
                .unregisterActivityLifecycleCallbacks(this)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
