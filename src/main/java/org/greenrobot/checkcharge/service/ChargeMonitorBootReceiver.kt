package org.greenrobot.checkcharge.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import chargemonitor.ChargeMonitorChecks

class ChargeMonitorBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts are ignored. The service starts only when monitoring is enabled and the
        // permission is held.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        if (!ChargeMonitorChecks.isEnabled(context)) return
        if (!ChargeMonitorChecks.hasPermission(context)) return
        ContextCompat.startForegroundService(context, Intent(context, ChargeMonitorService::class.java))
    }
}
