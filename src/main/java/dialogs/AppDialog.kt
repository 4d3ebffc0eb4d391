/*
 * Built only through create, it keeps an activity and a three-flag callback for show to run.
 */
package dialogs

import android.app.Activity

/**
 * The prompt that the GPS module shows after each action (`create(activity){ a, b, c -> }.show(name, 10, 7)`).
 * Its callers always go on in the callback and nothing in the repo tells what it would ask, so it asks nothing:
 * [show] hands over to the callback at once.
 */
class AppDialog private constructor(
    private val activity: Activity,
    private val callback: (Boolean, Boolean, Boolean) -> Unit
) {
    fun show(name: String, first: Int, second: Int) {
        // A finishing activity gets no callback at all, so whatever the caller runs inside it is
        // dropped. Otherwise all three flags are false.
        if (!activity.isFinishing) callback(false, false, false)
    }

    companion object {
        fun create(activity: Activity, callback: (Boolean, Boolean, Boolean) -> Unit) = AppDialog(activity, callback)
    }
}
