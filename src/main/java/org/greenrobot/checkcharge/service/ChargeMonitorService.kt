package org.greenrobot.checkcharge.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.ServiceCompat
import chargemonitor.ChargeMonitorStatus
import chargereceiver.ChargeStateReceiver
import monitornotification.MonitorNotification
import org.greenrobot.checkcharge.CheckChargeModule

class ChargeMonitorService : Service() {

    private val chargeReceiver = ChargeStateReceiver()

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The running flag is cleared before unregistering, so it is reset even if
            // unregisterReceiver throws because registration never happened.
            ChargeMonitorStatus.setRunning(this, false)
            unregisterReceiver(chargeReceiver)
            // The easy-access notification (org.greenrobot.staticnotification, issue 19) is to be shown
            // again here when it is configured and enabled; it is not in the build yet.
        } catch (e: Exception) {
            Log.e("ChargeMonitorService", "", e)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Exceptions are logged and not rethrown, so onStartCommand always returns normally.
        try {
            ChargeMonitorStatus.setRunning(this, true)
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            registerReceiver(chargeReceiver, intentFilter)

            val variant = CheckChargeModule.config().notificationVariant()
            // The easy-access notification (id 20) is to be reused here when it is configured (issue 19,
            // not in the build yet); until then the monitor's own one is shown.
            val (notificationId, notification) = 31 to MonitorNotification.build(this, variant)
            // On Android 14 and later the service type is passed explicitly as special use. Older
            // versions use the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(
                    this,
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            Log.e("ChargeMonitorService", "", e)
        }
        // The restart behaviour is Service's default return value, not one chosen here.
        return super.onStartCommand(intent, flags, startId)
    }
}
