/*
 * Reads and writes the mn_ci_monitor preferences that drive new-app scanning. The enabled key
 * defaults to true when absent, and AppInstallSwitch records under running whether the monitor is
 * active.
 */
package settings

import android.content.Context
import android.provider.Settings

/**
 * New-app scanning is on unless turned off in the "mn_ci_monitor" preferences ("enabled"). The monitor opens
 * the scan screen from the background, which Android allows only with the "display over other apps" permission.
 */
object InstallPolicy {
    fun isAutoInstallEnabled(context: Context): Boolean =
        context.getSharedPreferences("mn_ci_monitor", Context.MODE_PRIVATE).getBoolean("enabled", true)

    /**
     * True only after the user has granted the overlay permission in system settings.
     */
    fun canStartService(context: Context): Boolean = Settings.canDrawOverlays(context)
}

object AppInstallSwitch {
    fun setRunning(context: Context, running: Boolean) {
        context.getSharedPreferences("mn_ci_monitor", Context.MODE_PRIVATE).edit().putBoolean("running", running).apply()
    }
}
