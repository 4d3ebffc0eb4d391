/*
 * Watches for fresh creation of the given main activity. At that point it waits on an
 * AppIdResolver consent listener and then sends two home events. One is a revenue-change event
 * sent on each trigger, and the other is a first-home event sent once per token.
 */
package adjust

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Bundle
import app.ads.AppIdResolver

object HomeEventRegistrar {

    fun registerCallbacks(
        application: Application,
        mainActivityClass: Class<*>
    ) {
        application.registerActivityLifecycleCallbacks(
            HomeCallbacks(mainActivityClass)
        )
    }

    private fun trackHomeEvents(context: Context) {
        // Trimming turns a whitespace-only token into an empty one, which both track methods skip.
        val userAtHomeToken = AppIdResolver.getString(context, "adjust_user_at_home_token")
        AdjustModule.trackRevenueEvent(context,  userAtHomeToken.trim())

        val firstHomeToken = AppIdResolver.getString(context,"adjust_home_first_token")
        AdjustModule.trackRevenueEventOnce(context, firstHomeToken.trim())
    }

    private class HomeCallbacks(
        private val mainActivityClass: Class<*>
    ) : ActivityLifecycleCallbacks {

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // A null savedInstanceState leaves out recreations from saved state. Each fresh
            // creation adds another consent listener.
            if (activity.javaClass == mainActivityClass &&
                savedInstanceState == null
            ) {
                val context = activity.applicationContext
                AppIdResolver.addConsentListener { _ ->
                    trackHomeEvents(context)
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
