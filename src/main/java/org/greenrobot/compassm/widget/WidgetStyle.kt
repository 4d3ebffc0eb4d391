package org.greenrobot.compassm.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import res.R

/** The compass widget's two looks, each with its own layout, indicator and registered provider. */
enum class WidgetStyle(val layoutRes: Int, val indicatorRes: Int, val receiverClass: Class<out CompassWidget>) {
    V1(R.layout.mn_cmp_widget, R.drawable.mn_cmp_widget_indicator, CompassWidget::class.java),
    V2(R.layout.mn_cmp_widget_v2, R.drawable.mn_cmp_widget_indicator_v2, CompassWidget2::class.java);

    companion object {
        /** The style of the provider that hosts [widgetId], or null for an unknown widget. */
        fun find(context: Context, widgetId: Int): WidgetStyle? {
            val provider = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId)?.provider ?: return null
            return entries.find { it.receiverClass.name == provider.className }
        }
    }
}
