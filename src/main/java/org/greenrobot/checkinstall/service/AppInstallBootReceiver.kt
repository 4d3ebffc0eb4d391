/*
 * Starts the install-watching foreground service once the device finishes booting, but only when
 * the install policy allows both auto-install and starting the service.
 */
package org.greenrobot.checkinstall.service

import settings.InstallPolicy
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

class AppInstallBootReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent) {
		if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
			if (InstallPolicy.isAutoInstallEnabled(context) && InstallPolicy.canStartService(context)) {
				val serviceIntent = Intent(context, AppInstallService::class.java)
				// The started service must then call startForeground itself, which it does in
				// onStartCommand.
				ContextCompat.startForegroundService(context, serviceIntent)
			}
		}
	}

}
