/*
 * Reports true only when getPackageInfo throws NameNotFoundException. Any other exception passes
 * through to the caller.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager

object PackageChecker {
    fun isUninstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        false
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }
}
