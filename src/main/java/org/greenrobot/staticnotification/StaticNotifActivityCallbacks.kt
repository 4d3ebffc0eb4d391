package org.greenrobot.staticnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.qwerty.common.splash.BaseSplashActivity

/**
 * Detects when the app is opened from the static sticky notification (via [StaticNotification.KEY_STATIC_NOTIFICATION_EXTRA] in the launch intent).
 */
internal class StaticNotifActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only BaseSplashActivity instances are checked for the click extra; other activities are
        // ignored.
        if (activity !is BaseSplashActivity) return
        // Process only on first creation, not on state restore
        if (savedInstanceState != null) return
        // Launches without the extra log nothing.
        StaticNotification.handleClickIntent(activity.intent)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
