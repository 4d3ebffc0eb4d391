/*
 * Keeps the reminder's title and text in private SharedPreferences so a later builder can read
 * them, and lists the periodic reminder's Remote Config defaults.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.edit

/** Makes the builder of the periodic reminder on its channel. */
interface NotificationProvider {
    fun createBuilder(context: Context, channelId: String): NotificationCompat.Builder
}

/** The reminder with the title and text that [Notifications.show] last set. */
class DefaultNotificationProvider : NotificationProvider {
    override fun createBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        // Reads whatever show stored; before any show call both values are null, and the builder
        // gets no title or text.
        val prefs = Notifications.prefs(context)
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(prefs.getString("title", null))
            .setContentText(prefs.getString("text", null))
    }
}

/** The reminder's title and text to show, kept for the worker's later runs. */
object Notifications {
    internal fun prefs(context: Context) = context.getSharedPreferences("mn_periodicnotification", Context.MODE_PRIVATE)

    fun show(context: Context, title: String, text: String) {
        // The edit extension writes both strings in one apply, so readers never see a new title
        // paired with an old text.
        prefs(context).edit { putString("title", title); putString("text", text) }
    }
}

/** The periodic reminder's Remote Config defaults. */
object DefaultAppIds {
    fun get(): Map<String, Any?> = mapOf(
        "periodic_notif_enabled" to true,
        "periodic_notif_days" to 1L,
        "periodic_notif_title" to "",
        "periodic_notif_text" to "",
    )
}
