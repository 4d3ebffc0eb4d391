/*
 * Reads and writes one boolean flag in a private preferences file.
 */
package app.settings

import android.content.Context

/** Whether the fuel calculator's info dialog has been shown once (then it is taken as accepted). */
object ConsentSettings {
    private const val PREFS = "fuel_settings"
    private const val KEY = "fuel_info_shown"

    /**
     * Stays false until markConsentShown runs.
     */
    fun isConsentAccepted(ctx: Context): Boolean =
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false)

    fun markConsentShown(ctx: Context) {
        // apply() updates memory at once and writes to disk later, so a read right after this
        // already sees true.
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply()
    }
}
