/*
 * Wraps WindowCompat and the insets controller so an activity can switch edge-to-edge drawing,
 * light or dark bar icons, and immersive full screen with one call each. Each call changes the
 * window's current state, and their effects combine. Nothing here restores an earlier setting, so
 * a screen that leaves full screen must undo it itself.
 */
package utils

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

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

    /** Full-screen window (a walkthrough or exit page): content behind the bars, bars hidden until swiped in. */
    fun applyFullscreen(window: Window) {
        // Decor fitting is turned off first, so the content is already laid out under the bars'
        // area and does not shift when they hide or reappear.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Hides the status and navigation bars together. With this behavior a swipe shows them
            // only briefly over the content, and they hide again without the layout moving.
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
