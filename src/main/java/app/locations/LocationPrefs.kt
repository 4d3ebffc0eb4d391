/*
 * Reads and writes a flag and the last saved latitude and longitude in the private "gpsModule"
 * SharedPreferences file. Getters and setters share the same file and key strings, so a value
 * written by one setter is read back by its matching getter.
 */
package app.locations

import android.content.Context

object LocationPrefs {
    fun isInfosShown(context: Context): Boolean {
        return context.getSharedPreferences("gpsModule", Context.MODE_PRIVATE).getBoolean("is_infos_showed", false)
    }

    fun getLastSavedLat(context: Context): Float {
        // Returns 200F when no latitude was saved, so callers can tell a stored value from none.
        return context.getSharedPreferences("gpsModule", Context.MODE_PRIVATE).getFloat("last_saved_lat", 200F)
    }

    fun getLastSavedLong(context: Context): Float {
        return context.getSharedPreferences("gpsModule", Context.MODE_PRIVATE).getFloat("last_saved_long", 200F)
    }

    fun setInfosShown(context: Context, value: Boolean) {
        // apply() updates the in-memory copy at once and writes to disk asynchronously, without
        // reporting failure.
        context.getSharedPreferences("gpsModule", Context.MODE_PRIVATE).edit().putBoolean("is_infos_showed", value).apply()
    }

    fun setLastSavedLat(context: Context, value: Float) {
        context.getSharedPreferences("gpsModule", Context.MODE_PRIVATE).edit().putFloat("last_saved_lat", value).apply()
    }

    fun setLastSavedLong(context: Context, value: Float) {
        context.getSharedPreferences("gpsModule", Context.MODE_PRIVATE).edit().putFloat("last_saved_long", value).apply()
    }
}
