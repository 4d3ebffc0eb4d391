/*
 * A receiver that opens the charge check only on a change from unplugged to plugged.
 */
package chargereceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import org.greenrobot.checkcharge.CheckChargeActivity

/**
 * Registered by ChargeMonitorService for ACTION_BATTERY_CHANGED: opens the charge check when a charger is
 * plugged in. The first (sticky) broadcast only records the current state.
 */
class ChargeStateReceiver : BroadcastReceiver() {

    /**
     * Null until the first broadcast arrives. A value of false arms the trigger.
     */
    private var plugged: Boolean? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val now = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        // Only false followed by true opens the check. Null to true, which means already plugged
        // at start, and true to true do nothing, and unplugging sets false for the next time.
        if (plugged == false && now) {
            context.startActivity(Intent(context, CheckChargeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        plugged = now
    }
}
