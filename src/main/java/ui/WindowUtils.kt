/*
 * setEdgeToEdge(true) stops the decor from fitting system windows, so content draws behind the
 * bars. setDrawBehindSystemBars(true) clears both bar colors, and passing false to it changes
 * nothing.
 */
package ui

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object WindowUtils {
    fun setEdgeToEdge(activity: Activity, enabled: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !enabled)
    }

    fun setDrawBehindSystemBars(activity: Activity, enabled: Boolean) {
        if (enabled) {
            activity.window.statusBarColor = Color.TRANSPARENT
            activity.window.navigationBarColor = Color.TRANSPARENT
        }
    }
}
