/*
 * Builds new NavOptions on each call, using the platform fade-in and fade-out animations both for
 * forward navigation and for popping back.
 */
package utils

import androidx.navigation.NavOptions

/** The enter/exit animations of the app's in-graph navigations. */
object NavAnimations {
    fun defaultOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
