/*
 * A named ad SDK that is started with an activity and reports back through InitCallback.
 */
package app.ads

import android.app.Activity

/** The primary ad SDK that the splash starts. */
interface AdLibrary {
    val name: String
    fun initialize(activity: Activity, callback: InitCallback)
}
