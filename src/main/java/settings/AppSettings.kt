/*
 * Stores a single flag in the private app_settings preferences. isOnceEnabled is true on every
 * call until recordSplashShown writes splash_once_shown, and false from then on.
 */
package settings

import android.content.Context

/**
 * The app's own start-up settings. "Once" mode: the splash shows an interstitial (through the
 * 60 s manager) instead of an app-open ad until that splash show has been recorded, i.e. on the
 * first start; later starts use the app-open ad.
 */
object AppSettings {

    private fun prefs(context: Context) =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun isOnceEnabled(context: Context): Boolean =
        !prefs(context).getBoolean("splash_once_shown", false)

    fun recordSplashShown(context: Context) {
        // apply writes to disk in the background. A read made right after already sees true from
        // the in-memory preferences.
        prefs(context).edit().putBoolean("splash_once_shown", true).apply()
    }
}
