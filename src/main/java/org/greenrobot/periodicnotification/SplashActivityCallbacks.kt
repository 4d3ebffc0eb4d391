/*
 * Watches activity creation to detect app launches from the reminder. Only a fresh splash
 * activity, one with no saved state, passes its intent on for click logging, so recreating it, for
 * example after rotation, does not log the click again. All other lifecycle events are ignored.
 */
package org.greenrobot.periodicnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.qwerty.common.splash.BaseSplashActivity

internal class SplashActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is BaseSplashActivity && savedInstanceState == null) {
            PeriodicNotificationConfig.onNotificationClicked(activity.intent)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
