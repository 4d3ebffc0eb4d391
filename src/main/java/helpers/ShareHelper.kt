package helpers

import android.content.Context
import android.content.Intent
import com.norvedex.android.trafficradarapp.R

/** Shares the app's store link as text, through the system chooser. */
object ShareHelper {
    fun shareApp(context: Context) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, context.packageName))
        context.startActivity(Intent.createChooser(send, null))
    }
}
