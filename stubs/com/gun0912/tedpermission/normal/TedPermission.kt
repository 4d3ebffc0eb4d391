// Stand-in for TedPermission's builder (io.github.ParkSangGwon:tedpermission-normal, core not served); see
// com/gun0912/tedpermission/TedPermission.kt.
package com.gun0912.tedpermission.normal

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil

object TedPermission {
    class Builder internal constructor() {
        private var listener: PermissionListener? = null
        private var permissions: Array<out String> = emptyArray()

        fun setPermissionListener(listener: PermissionListener) = apply { this.listener = listener }
        fun setDeniedMessage(messageRes: Int) = this
        fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

        fun check() {
            val denied = TedPermissionUtil.getDeniedPermissions(*permissions)
            if (denied.isEmpty()) listener?.onPermissionGranted() else listener?.onPermissionDenied(denied)
        }
    }

    @JvmStatic
    fun create() = Builder()
}
