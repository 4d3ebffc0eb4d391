/*
 * Builds a new dialog from two string resources on each show call; OK has no listener and only
 * closes the dialog.
 */
package licenses

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.norvedex.android.trafficradarapp.R

/** The open-source licences the app is built with, in a dialog. */
class LicensesScreen {
    fun show(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.menu_licences)
            .setMessage(R.string.licences_text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
