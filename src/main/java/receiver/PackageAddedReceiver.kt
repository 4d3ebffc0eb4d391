/*
 * Turns an app-installed broadcast into a start of CheckInstallActivity, passing the package name
 * under check_install_package_name. It needs FLAG_ACTIVITY_NEW_TASK because a receiver's context
 * is not an activity.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.checkinstall.CheckInstallActivity

/** Registered by AppInstallService for ACTION_PACKAGE_ADDED: opens the scan screen for a newly installed app (not for updates). */
class PackageAddedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_PACKAGE_ADDED) return
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        // The data URI has the form package:name, so its scheme-specific part is the package name.
        // A broadcast without data is dropped.
        val packageName = intent.data?.schemeSpecificPart ?: return
        context.startActivity(
            Intent(context, CheckInstallActivity::class.java)
                .putExtra("check_install_package_name", packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
