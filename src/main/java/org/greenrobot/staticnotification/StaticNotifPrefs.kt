package org.greenrobot.staticnotification

import android.content.Context
import androidx.core.content.edit

/**
 * Stores whether the static notification is enabled.
 *
 * The "static_notif_on" flag is the default; an explicit toggle overrides it.
 */
internal object StaticNotifPrefs {

    fun isEnabled(context: Context): Boolean {
        val prefs = context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
        // With no explicit toggle stored, the "static_notif_on" flag is the default.
        return prefs.getBoolean("status", StaticNotification.isEnabledFor(context))
    }

    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
            .edit { putBoolean("status", enabled) }
    }

    /**
     * Increments the persisted open count and returns the count before incrementing (ie.
     * 0 for the first call).
     */
    fun incrementOpenCount(context: Context): Long {
        val prefs = context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
        val count = prefs.getLong("open_count", 0)
        // The modulo in buildNotification keeps any count in range. A Long leaves ample headroom
        // before overflow.
        prefs.edit { putLong("open_count", count + 1) }
        return count
    }
}
