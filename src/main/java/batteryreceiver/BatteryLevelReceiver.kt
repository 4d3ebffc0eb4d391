/*
 * A receiver that turns battery broadcasts into a percentage and opens the check screen when the
 * level first enters the low state.
 */
package batteryreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import org.greenrobot.checkbattery.CheckBatteryActivity

/**
 * Registered by BatteryMonitorService for ACTION_BATTERY_CHANGED: opens the battery check when the level
 * falls to 20% or below while not charging; once per low spell.
 */
class BatteryLevelReceiver : BroadcastReceiver() {

    private var opened = false

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        // A missing level or a zero scale is ignored, which also keeps the division below from
        // dividing by zero.
        if (level < 0 || scale <= 0) return
        // The percentage is an integer: level 41 of scale 200 gives 20, which counts as low, while
        // 21 of 100 does not.
        val low = !plugged && level * 100 / scale <= 20
        if (low && !opened) {
            context.startActivity(Intent(context, CheckBatteryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Charging or rising above 20% resets opened, so the next drop opens the check again.
        opened = low
    }
}
