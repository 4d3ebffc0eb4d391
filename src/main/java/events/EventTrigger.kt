/*
 * trigger ignores activity and name and runs then right away on the calling thread, before
 * returning.
 */
package events

import android.app.Activity

/**
 * Named trigger points in a screen's flow ("tutorial_start", "tutorial_end"). Nothing is attached
 * to them in this app, so the flow goes on at once.
 */
object EventTrigger {
    fun trigger(activity: Activity, name: String, then: () -> Unit) = then()
}
