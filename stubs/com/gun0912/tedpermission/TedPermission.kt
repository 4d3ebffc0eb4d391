// Stand-in for TedPermission (io.github.ParkSangGwon:tedpermission-normal; its core artifact is not served):
// the runtime-permission request. No dialog: it answers from the permissions the device has granted
// (checkSelfPermission), at once.
package com.gun0912.tedpermission

import android.app.ActivityThread
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

interface PermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied(deniedPermissions: List<String>?)
}

object TedPermissionUtil {
    @JvmStatic
    fun getDeniedPermissions(vararg permissions: String): List<String> {
        val context = ActivityThread.currentApplication()
        return permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    }
}
