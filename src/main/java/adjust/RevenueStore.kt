/*
 * Keeps the Adjust counters in the mn_adjust_module SharedPreferences file. These are the
 * cumulative revenue stored as a Float, foreground time in milliseconds, the set of cumulative
 * thresholds already sent, the last total seen for each revenue-change token, and once-sent flags
 * for each token. Each update is a read, change and apply, with no locking.
 */
package adjust

import android.content.Context
import java.util.LinkedHashSet

object RevenueStore {

    /**
     * Returns the Double sum before it is rounded to a Float for storage, so a later
     * getCumulativeRevenue may differ slightly.
     */
    fun addCumulativeRevenue(context: Context, revenue: Double): Double {
        val sharedPrefs =
            context.getSharedPreferences("mn_adjust_module", Context.MODE_PRIVATE)
        val current =
            sharedPrefs.getFloat("cumulative_revenue", 0f).toDouble()
        val newRevenue = (current + revenue)
        sharedPrefs.edit()
            .putFloat("cumulative_revenue", newRevenue.toFloat())
            .apply()
        return newRevenue
    }

    /**
     * Adds to the stored foreground total. A missing value counts as 0.
     */
    fun addAppTime(context: Context, appTimeMillis: Long) {
        val sharedPrefs = context.getSharedPreferences(
            "mn_adjust_module",
            Context.MODE_PRIVATE,
        )
        val currentTotalTimeMillis = sharedPrefs.getLong("app_time", 0)
        val newTotalTimeMillis = currentTotalTimeMillis + appTimeMillis
        sharedPrefs
            .edit()
            .putLong("app_time", newTotalTimeMillis)
            .apply()
    }

    fun getAppTime(context: Context): Long {
        val sharedPrefs = context.getSharedPreferences(
            "mn_adjust_module",
            Context.MODE_PRIVATE,
        )
        return sharedPrefs.getLong("app_time", 0)
    }

    fun getCumulativeRevenue(context: Context): Double {
        return context
            .getSharedPreferences("mn_adjust_module", Context.MODE_PRIVATE)
            .getFloat("cumulative_revenue", 0f)
            .toDouble()
    }

    fun getTrackedRevenues(context: Context): MutableSet<String> {
        val sharedPrefs = context.getSharedPreferences("mn_adjust_module", Context.MODE_PRIVATE)
        // Copy: the set returned by SharedPreferences must not be modified in place.
        return LinkedHashSet(sharedPrefs.getStringSet("tracked_revenues", mutableSetOf()) ?: mutableSetOf())
    }

    /**
     * Replaces the whole saved set with the one passed in.
     */
    fun saveTrackedRevenues(context: Context, revenues: MutableSet<String>) {
        val sharedPrefs = context.getSharedPreferences("mn_adjust_module", Context.MODE_PRIVATE)
        sharedPrefs.edit()
            .putStringSet("tracked_revenues", revenues)
            .apply()
    }

    /**
     * Stores the new total for this token and returns the previous one, or 0 when none was saved.
     */
    fun replaceEventCumulative(context: Context, eventToken: String, value: Double): Double {
        val key = "event_cumulative_$eventToken"

        val sharedPrefs =
            context.getSharedPreferences("mn_adjust_module", Context.MODE_PRIVATE)

        val prev = sharedPrefs.getFloat(key, 0f).toDouble()

        sharedPrefs.edit()
            .putFloat(key, value.toFloat())
            .apply()

        return prev
    }

    fun isEventTracked(context: Context, eventToken: String): Boolean {
        // The token text forms part of the key, so each token has its own flag.
        val key = "event_tracked_$eventToken"

        return context.getSharedPreferences(
            "mn_adjust_module",
                Context.MODE_PRIVATE,
            )
            .getBoolean(key, false)
    }

    fun markEventTracked(context: Context, eventToken: String) {
        val key = "event_tracked_$eventToken"
        context.getSharedPreferences("mn_adjust_module", Context.MODE_PRIVATE)
            .edit()
            .putBoolean(key, true)
            .apply()
    }
}
