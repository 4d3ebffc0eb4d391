/*
 * A fun interface, so a Kotlin lambda taking the activity can be passed for it.
 */
package hooks

import android.app.Activity

/** A step run from an activity's onCreate (BaseOnboardingActivity.attachAction). */
fun interface ActivityHook {
    fun onCreate(activity: Activity)
}
