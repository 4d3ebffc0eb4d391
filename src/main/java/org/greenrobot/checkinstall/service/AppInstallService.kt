package org.greenrobot.checkinstall.service

import receiver.PackageAddedReceiver
import settings.AppInstallSwitch
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.ServiceCompat
import org.greenrobot.checkinstall.CheckInstallManager
import notification.NotificationFactory

class AppInstallService : Service() {

	private val packageAddedReceiver = PackageAddedReceiver()

	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onDestroy() {
		super.onDestroy()
		try {
			AppInstallSwitch.setRunning(this, false)
			unregisterReceiver(packageAddedReceiver)
			// The easy-access notification (org.greenrobot.staticnotification, issue 19) is to be
			// restored here when it is configured and on; it is not in the build yet.
		} catch (ex: Exception) {
			Log.e(TAG, "", ex)
		}
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		try {
			AppInstallSwitch.setRunning(this, true)
			val filter = IntentFilter()
			filter.addAction(Intent.ACTION_PACKAGE_ADDED)
			// Package broadcasts carry a package: URI, so without this scheme the filter matches
			// nothing.
			filter.addDataScheme("package")

			registerReceiver(packageAddedReceiver, filter)

			val silentInstallMode = CheckInstallManager.getInstance().getSilentInstallMode()
			// The easy-access notification (id 20) is to be reused here when it is configured (issue
			// 19, not in the build yet); until then the silent-install-mode notification uses id 31.
			val (notificationId, notification) = 31 to
					NotificationFactory.createNotification(this, silentInstallMode)

			// Android 14 and later need a foreground service type, so special use is passed here.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				ServiceCompat.startForeground(
					this, notificationId, notification,
					ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
				)
			} else {
				startForeground(notificationId, notification)
			}
		} catch (ex: Exception) {
			Log.e(TAG, "", ex)
		}

		return super.onStartCommand(intent, flags, startId)
	}

	companion object {
		private const val TAG = "AppInstallService"
	}
}
