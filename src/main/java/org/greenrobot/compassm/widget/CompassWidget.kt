package org.greenrobot.compassm.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** The compass widget (style V1) that the manifest registers: start state on update, opens the app on a tap. */
open class CompassWidget : CompassWidgetProvider() {

    open val style: WidgetStyle get() = WidgetStyle.V1

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, buildRemoteViews(context, style)) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "org.greenrobot.compassm.widget.ACTION_OPEN") {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }
}

/** The compass widget in style V2. */
class CompassWidget2 : CompassWidget() {
    override val style: WidgetStyle get() = WidgetStyle.V2
}
