/*
 * Builds a plain-text send intent and opens the system chooser with no title.
 */
package helpers

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.norvedex.android.trafficradarapp.R

/** Shares the app's store link as text (the [text] resource, formatted with the package name), through the system chooser. */
object ShareHelper {
    fun shareApp(context: Context, @StringRes text: Int = R.string.share_app_text) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(text, context.packageName))
        // No FLAG_ACTIVITY_NEW_TASK is added, so context has to be an Activity. The text resource
        // takes the package name as its one format argument.
        context.startActivity(Intent.createChooser(send, null))
    }
}
