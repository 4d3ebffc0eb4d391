package permission

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** POST_NOTIFICATIONS (Android 13+): asked for when the user turns a notification on. */
object NotificationPermissionHelper {
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** Runs [onGranted] at once if the permission is held, else once the user grants it. */
    fun requestNotificationPermission(context: Context, onGranted: () -> Unit) {
        if (hasNotificationPermission(context)) return onGranted()
        var c = context
        while (c !is ComponentActivity && c is ContextWrapper) c = c.baseContext
        val activity = c as? ComponentActivity ?: return
        activity.activityResultRegistry.register("notification_permission", ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onGranted()
        }.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
