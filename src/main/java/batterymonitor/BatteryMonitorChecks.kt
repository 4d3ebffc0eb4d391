/*
 * Reads and writes the battery monitor's flags in the private "mn_cb_monitor" preferences file.
 */
package batterymonitor

import android.content.Context
import android.provider.Settings

/**
 * Monitoring is on unless turned off in the "mn_cb_monitor" preferences ("enabled"). The monitor opens the
 * check screen from the background, which Android allows only with the "display over other apps" permission.
 */
object BatteryMonitorChecks {
    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences("mn_cb_monitor", Context.MODE_PRIVATE).getBoolean("enabled", true)

    /**
     * Only checks canDrawOverlays; it does not request the permission.
     */
    fun hasPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}

object BatteryMonitorStatus {
    /**
     * Writes "running" beside "enabled" in the same file. apply() writes to disk asynchronously.
     */
    fun setRunning(context: Context, running: Boolean) {
        context.getSharedPreferences("mn_cb_monitor", Context.MODE_PRIVATE).edit().putBoolean("running", running).apply()
    }
}
