package radarui

import android.content.Context
import androidx.core.content.edit

/** The radar list's alert sound switch (settings dialog); on until switched off. */
object SoundPreferences {
    private const val PREFS = "mn_rdr_prefs"
    private const val KEY_SOUND = "sound_enabled"

    fun isSoundEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SOUND, true)

    fun setSoundEnabled(context: Context, enabled: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putBoolean(KEY_SOUND, enabled) }
}
