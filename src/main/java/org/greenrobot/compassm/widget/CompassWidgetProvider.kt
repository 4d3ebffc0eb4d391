/*
 * Builds the RemoteViews shown by the compass app widgets and the PendingIntents wired into them.
 * Everything lives in companion functions, so the configure activity can call them without a
 * provider instance. buildViews switches between two states. Before start, it shows the static
 * indicator resource and the start button. Once started, it draws the indicator rotated by the
 * negated degree and shows the degree text instead of the button. The start button targets
 * CompassWidgetService, and a tap on the root broadcasts an open action to the style's receiver
 * class.
 */
package org.greenrobot.compassm.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.hypot
import res.R

abstract class CompassWidgetProvider : AppWidgetProvider() {
    companion object {
        fun buildRemoteViews(context: Context, style: WidgetStyle): RemoteViews {
            // This is the not-started state, so the degree of 0 is ignored because started is
            // false.
            return buildViews(context, 0f, false, style)
        }

        fun buildViews(context: Context, degree: Float, started: Boolean, style: WidgetStyle): RemoteViews {
            return RemoteViews(context.packageName, style.layoutRes).apply {
                val angle = degree
                if (started) {
                    // Rotating by -angle turns the indicator against the heading, so a degree of
                    // 90 rotates it 90° counterclockwise on the canvas.
                    val bitmap: Bitmap = rotateIconBitmap(context, style.indicatorRes, -angle)
                    setImageViewBitmap(R.id.widgetIndicatorIv, bitmap)
                    // toInt truncates toward zero, so a degree of 359.9 shows as 359°.
                    setTextViewText(R.id.widgetDegreeTv, "${angle.toInt()}°")
                } else {
                    setImageViewResource(R.id.widgetIndicatorIv, style.indicatorRes)
                }
                // The degree text and the start button are mutually exclusive: exactly one of them
                // is visible in each state.
                setViewVisibility(R.id.widgetDegreeTv, if (started) View.VISIBLE else View.GONE)
                setViewVisibility(R.id.widgetStartBtn, if (started) View.GONE else View.VISIBLE)
                setOnClickPendingIntent(R.id.widgetStartBtn, createServicePendingIntent(context))
                setOnClickPendingIntent(R.id.widgetRootFl, createOpenPendingIntent(context, style))
                setTextViewText(R.id.widgetAppNameTv, loadAppName(context))
                setImageViewBitmap(R.id.widgetAppIconIv, loadAppIcon(context))
            }
        }

        fun loadAppIcon(context: Context): Bitmap {
            val drawable = context.packageManager.getApplicationIcon(context.packageName)
            return drawable.toBitmap()
        }

        fun loadAppName(context: Context): String {
            return context.applicationInfo.loadLabel(context.packageManager).toString()
        }

        fun rotateIconBitmap(context: Context, iconRes: Int, angle: Float): Bitmap {
            val src = BitmapFactory.decodeResource(context.resources, iconRes)
            // The output square is 1.2 times the source diagonal, so any rotation fits without
            // clipping. A 100x100 icon gives about 141.4 * 1.2 ≈ 169.7, which becomes a 169 px
            // canvas.
            val scaledSize = hypot(src.width.toFloat(), src.height.toFloat()) * 1.2F
            val size = scaledSize.toInt()
            val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            // The icon centre is moved to the origin, rotated about it, then moved to the centre
            // of the scaledSize square. The post-calls apply in this order, and reordering them
            // would rotate about the corner instead.
            val matrix = Matrix().apply {
                postTranslate(-src.width / 2f, -src.height / 2f)
                postRotate(angle)
                postTranslate(scaledSize / 2f, scaledSize / 2f)
            }
            canvas.drawBitmap(src, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            return output
        }

        fun createServicePendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, CompassWidgetService::class.java)
            // From Android O the service is started as a foreground service, since O restricts
            // starting plain services from the background. Older versions use getService.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }

        fun createOpenPendingIntent(context: Context, style: WidgetStyle): PendingIntent {
            // Separate request codes keep the V2 PendingIntent apart from the other style's, so
            // FLAG_UPDATE_CURRENT on one does not replace the other.
            val requestCode = if (style == WidgetStyle.V2) 1005 else 1004
            val intent = Intent(context, style.receiverClass).setAction("org.greenrobot.compassm.widget.ACTION_OPEN")
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
