package org.greenrobot.checkbattery.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import batterymonitor.BatteryMonitorChecks

class BatteryMonitorBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts are ignored. The service starts only when monitoring is enabled and the
        // permission is held.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        if (!BatteryMonitorChecks.isEnabled(context)) return
        if (!BatteryMonitorChecks.hasPermission(context)) return
        ContextCompat.startForegroundService(context, Intent(context, BatteryMonitorService::class.java))
    }
}
