/*
 * Turns the installed app's icon drawable into a bitmap, always scaled to 128 by 128 pixels.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

object AppIcons {
    /** The app's launcher icon as a bitmap. */
    fun getBitmap(context: Context): Bitmap =
        context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap(128, 128)
}
