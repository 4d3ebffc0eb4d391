/*
 * Keeps small location-finder state in one private SharedPreferences file: the ad-dialog and
 * policy flags, the last saved coordinates, an auth token and a location interval. It also hands
 * out the radar database's map DAO. Every accessor opens the same file by name, so a value written
 * by any setter can be read back by the matching getter. Writes use the androidx edit extension,
 * which applies them asynchronously by default.
 */
package app.location

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.radar2.PoiRepository
import org.greenrobot.radarmap.database.RadarDatabase

object LocationPrefs {

    /**
     * These names are stored on the device, so renaming the file or a key hides data that was
     * already saved under the old name.
     */
    private const val PREF_NAME = "mn_location_finder_prefs"
    private const val KEY_AD_DIALOG_SHOWN = "has_shown_ad_dialog"
    private const val KEY_LAST_SAVED_LAT = "last_saved_lat"
    private const val KEY_LAST_SAVED_LONG = "last_saved_long"
    private const val KEY_POLICY_ACCEPTED = "policy_accepted"
    private const val KEY_AUTH_TOKEN = "auth_token"
    private const val KEY_SECONDS_PER_LOCATION = "seconds_required_per_location"

    fun getRadarDao(context: Context): PoiRepository {
        return RadarDatabase.getInstance(context).getMapDao()
    }

    fun hasShownAdDialog(context: Context): Boolean {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_AD_DIALOG_SHOWN, false)
    }

    fun setAdDialogShown(context: Context) {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Only ever stores true, and no method here clears the flag, so once set it stays set
        // until the app data is cleared.
        prefs.edit { putBoolean(KEY_AD_DIALOG_SHOWN, true) }
    }

    fun setLastSavedLat(context: Context, lat: Float) {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit { putFloat(KEY_LAST_SAVED_LAT, lat) }
    }

    /**
     * The default of 200 is outside the valid latitude range (-90 to 90) and the valid longitude
     * range (-180 to 180). Callers can therefore tell that no coordinate has been saved yet.
     */
    fun getLastSavedLat(context: Context): Float {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getFloat(KEY_LAST_SAVED_LAT, 200f)
    }

    fun setLastSavedLong(context: Context, long: Float) {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit { putFloat(KEY_LAST_SAVED_LONG, long) }
    }

    fun getLastSavedLong(context: Context): Float {
        val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getFloat(KEY_LAST_SAVED_LONG, 200f)
    }

    fun isPolicyAccepted(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_POLICY_ACCEPTED, false)

    fun acceptPolicy(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit { putBoolean(KEY_POLICY_ACCEPTED, true) }

    /**
     * Returns an empty string when no token has been stored.
     */
    fun getAuthToken(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_AUTH_TOKEN, "") ?: ""

    fun setAuthToken(context: Context, token: String) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit { putString(KEY_AUTH_TOKEN, token) }

    /**
     * Stores the value unchecked; the getter below raises a stored 0 or a negative value to 1.
     */
    fun setSecondsRequiredPerLocation(context: Context, seconds: Int) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit { putInt(KEY_SECONDS_PER_LOCATION, seconds) }

    /** Location sharing's interval (the configuration's value; 60 s until one is stored, at least 1 s). */
    fun getSecondsRequiredPerLocation(context: Context): Int =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(KEY_SECONDS_PER_LOCATION, 60).coerceAtLeast(1)
}
