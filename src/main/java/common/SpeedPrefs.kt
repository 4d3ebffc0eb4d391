/*
 * Keeps each speedometer setting under its own key in one private SharedPreferences file. The
 * setters use apply, so a getter sees the new value at once while the disk write finishes in the
 * background.
 */
package common

import android.content.Context

/** The speedometer's settings: speed unit (1 mph, 2 km/h, 3 m/s), alarm sound and vibration, the speed limit. */
object SpeedPrefs {
    private const val PREFS = "mn_speedometer_prefs"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * With nothing stored, the unit is 2, km/h.
     */
    fun getSpeedUnit(context: Context): Int = prefs(context).getInt("speed_unit", 2)

    fun setSpeedUnit(context: Context, unit: Int) = prefs(context).edit().putInt("speed_unit", unit).apply()

    /**
     * Sound and vibration default to on, and the speed-limit alarm defaults to off.
     */
    fun isSoundEnabled(context: Context): Boolean = prefs(context).getBoolean("sound_enabled", true)

    fun setSoundEnabled(context: Context, enabled: Boolean) = prefs(context).edit().putBoolean("sound_enabled", enabled).apply()

    fun isVibrationEnabled(context: Context): Boolean = prefs(context).getBoolean("vibration_enabled", true)

    fun setVibrationEnabled(context: Context, enabled: Boolean) =
        prefs(context).edit().putBoolean("vibration_enabled", enabled).apply()

    fun isSpeedLimitEnabled(context: Context): Boolean = prefs(context).getBoolean("speed_limit_enabled", false)

    fun setSpeedLimitEnabled(context: Context, enabled: Boolean) =
        prefs(context).edit().putBoolean("speed_limit_enabled", enabled).apply()

    /**
     * Defaults to 80; the value is stored as the given integer, with no unit conversion here.
     */
    fun getSpeedLimit(context: Context): Int = prefs(context).getInt("speed_limit", 80)

    fun setSpeedLimit(context: Context, limit: Int) = prefs(context).edit().putInt("speed_limit", limit).apply()
}
