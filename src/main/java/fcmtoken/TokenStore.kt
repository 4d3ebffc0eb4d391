/*
 * Saves and reads one string in a private preferences file; saveToken overwrites the value, and
 * getToken reads back the last one saved.
 */
package fcmtoken

import android.content.Context
import androidx.core.content.edit

/** The device's push-messaging token, kept in preferences ("" until the first one arrives). */
object TokenStore {
    private const val PREFS = "fcm_common_prefs"
    private const val KEY_TOKEN = "fcm_token"

    fun saveToken(context: Context, token: String) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putString(KEY_TOKEN, token) }

    /**
     * The elvis covers a null the preferences may return, so callers always get a String.
     */
    fun getToken(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, "") ?: ""
}
