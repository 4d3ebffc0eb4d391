package prefs

import android.content.Context
import java.util.concurrent.TimeUnit

/** When the update-data dialog last finished (prefs mn_udata/last_shown). */
object UpdateDataPrefs {
    private const val PREFS_NAME = "mn_udata"
    private const val KEY_LAST_SHOWN = "last_shown"

    /** True when no update finished yet, or the last one is [intervalDays] days old or more. */
    fun isDue(context: Context, intervalDays: Int): Boolean {
        val last = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_SHOWN, 0L)
        return last == 0L || System.currentTimeMillis() - last >= TimeUnit.DAYS.toMillis(intervalDays.toLong())
    }

    fun markShown(context: Context?) {
        context ?: return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_LAST_SHOWN, System.currentTimeMillis()).apply()
    }
}
