package utils

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Window and system-bar helpers for the app's activities (splash, onboarding, full-screen ad page,
 * compass).
 */
object SystemBarUtils {

    /** Lets the content draw behind the status and navigation bars. */
    fun setEdgeToEdge(activity: Activity, enabled: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !enabled)
    }

    /** Dark status-bar icons for a light background when [light] is true. */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }

    /** Dark navigation-bar icons for a light background when [light] is true. */
    fun setLightNavigationBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = light
    }
}
