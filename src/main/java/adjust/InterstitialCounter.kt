/*
 * Counts shown interstitials in its own SharedPreferences file, through one lazily created
 * instance.
 */
package adjust

import android.content.Context
import android.content.SharedPreferences

class InterstitialCounter private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "mn_adjust_inter_tracker_prefs",
            Context.MODE_PRIVATE
        )

    /**
     * Reads, adds one and writes back, returning the new count, so a first call returns 1. apply
     * writes asynchronously.
     */
    fun incrementShownCount(): Int {
        val current = prefs.getInt("shown_inters_count", 0)
        val updated = current + 1
        prefs.edit().putInt("shown_inters_count", updated).apply()
        return updated
    }

    companion object {

        private var instance: InterstitialCounter? = null

        /**
         * Only the first context passed in is used, and its application context is kept.
         */
        fun getOrCreate(context: Context): InterstitialCounter {
            if (instance == null) {
                instance = InterstitialCounter(context)
            }
            return instance!!
        }
    }
}
