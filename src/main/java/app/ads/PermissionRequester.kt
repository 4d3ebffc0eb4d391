/*
 * Requests runtime permissions through TedPermission and logs a Firebase Analytics event per
 * permission. requestPermissionsWithMessage and requestPermissionsWithCallback both end in
 * requestPermissionsWithListener. It first finds which of the permissions are not yet granted,
 * logs them as requested, and then starts the check. The result callbacks log grants and denials
 * against that precomputed list.
 */
package app.ads

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.gun0912.tedpermission.PermissionListener as PermissionResultListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission

/**
 * Utility class for requesting Android permissions.
 *
 * An analytics event is logged for each permission that is requested, granted or denied.
 * The callback variants invoke the action only when the permissions are granted.
 */
object PermissionRequester {

    interface PermissionListener {
        fun onGranted()
        fun onDenied(deniedPermissions: List<String>)
    }

    @JvmStatic
    fun requestPermissionsWithListener(
        permissionList: List<String>,
        showMsgDialog: Boolean,
        msgDialogId: Int,
        listener: PermissionListener
    ) {
        // Computed before the check so that events refer only to permissions missing at the start;
        // permissions already granted produce no events.
        val deniedPerms = findDeniedPermissions(permissionList)
        logEvents("permission_requested", deniedPerms)

        val rxPermissions = TedPermission.create().setPermissionListener(object : PermissionResultListener {
            override fun onPermissionDenied(deniedPermissions: List<String>?) {
                val denied = deniedPermissions ?: emptyList()
                logEvents("permission_denied", denied)
                // Grants are the permissions that were missing before and are not in the denied
                // list. For example, if CAMERA and RECORD_AUDIO were missing and RECORD_AUDIO is
                // denied, this logs permission_granted_CAMERA.
                logEvents("permission_granted", deniedPerms - denied)
                listener.onDenied(denied)
            }

            override fun onPermissionGranted() {
                logEvents("permission_granted", deniedPerms)
                listener.onGranted()
            }

        })

        if (showMsgDialog) {
            rxPermissions.setDeniedMessage(msgDialogId)
        }

        // The full list goes to the check, not only the permissions that were missing.
        rxPermissions.setPermissions(*permissionList.toTypedArray()).check()
    }

    @JvmStatic
    fun requestPermissionsWithMessage(
        permissionList: List<String>,
        msgDialogId: Int = R.string.qw_cmn_default_permission_denied_msg,
        cb: () -> Unit
    ) {
        requestPermissionsWithCallback(permissionList, true, msgDialogId, cb)
    }

    @JvmStatic
    fun requestPermissionsWithCallback(
        permissionList: List<String>,
        showMsgDialog: Boolean,
        msgDialogId: Int,
        cb: () -> Unit
    ) {
        requestPermissionsWithListener(permissionList, showMsgDialog, msgDialogId, object : PermissionListener {
            override fun onGranted() = cb.invoke()
            // Denials are still logged by requestPermissionsWithListener, but cb runs only on
            // grant.
            override fun onDenied(deniedPermissions: List<String>) = Unit
        })
    }

    fun findDeniedPermissions(permissionList: List<String>): List<String> {
        return TedPermissionUtil.getDeniedPermissions(*permissionList.toTypedArray())
    }

    private fun shortName(permission: String): String {
        // Keeps the text after the last dot, so android.permission.CAMERA becomes CAMERA. split
        // always returns at least one element, so the fallback is never reached.
        return permission.split(".").lastOrNull() ?: permission
    }

    fun logLocationAccess(eventType: String) {
        logEvents(eventType, listOf("ACCESS_LOCATION"))
    }

    private fun logEvents(eventType: String, permissions: List<String>) {
        permissions.forEach {
            val name = eventType + "_" + shortName(it)
            // Names longer than 40 characters are cut to 40, the Firebase Analytics limit for
            // event names.
            val event = if (name.length > 40) name.substring(0, 40) else name
            Firebase.analytics.logEvent(event, null)
        }
    }
}
