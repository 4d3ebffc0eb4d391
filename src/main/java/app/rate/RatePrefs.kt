/*
 * Keeps the last rating in private shared preferences under one key. Reads return 0 before
 * anything is saved, and saves are written asynchronously through apply.
 */
package app.rate

import android.content.Context

object RatePrefs {
    private const val PREFS_NAME = "mn_rate"
    private const val KEY_PREV_RATE = "prev_rate"

    fun getPreviousRate(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_PREV_RATE, 0)
    }

    fun setPreviousRate(context: Context, rate: Int) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putInt(KEY_PREV_RATE, rate).apply()
    }
}
