/*
 * Reads and writes the charge monitor's flags in the private "mn_cc_monitor" preferences file, in
 * the same way as the battery monitor.
 */
package chargemonitor

import android.content.Context
import android.provider.Settings

/**
 * Monitoring is on unless turned off in the "mn_cc_monitor" preferences ("enabled"). The monitor opens the
 * check screen from the background, which Android allows only with the "display over other apps" permission.
 */
object ChargeMonitorChecks {
    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences("mn_cc_monitor", Context.MODE_PRIVATE).getBoolean("enabled", true)

    /**
     * Only checks canDrawOverlays; it does not request the permission.
     */
    fun hasPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}

object ChargeMonitorStatus {
    /**
     * Writes "running" beside "enabled" in the same file. apply() writes to disk asynchronously.
     */
    fun setRunning(context: Context, running: Boolean) {
        context.getSharedPreferences("mn_cc_monitor", Context.MODE_PRIVATE).edit().putBoolean("running", running).apply()
    }
}
