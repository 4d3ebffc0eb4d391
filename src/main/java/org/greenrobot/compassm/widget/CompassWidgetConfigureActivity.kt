/*
 * Handles the widget configuration step. It reads the widget id from the launching intent and
 * looks up its style with WidgetStyle.find. It then pushes the initial, not-started views and
 * returns RESULT_OK with the id. If the id or the style is missing, it finishes as cancelled.
 */
package org.greenrobot.compassm.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle

class CompassWidgetConfigureActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that any early finish reports the widget as cancelled.
        setResult(RESULT_CANCELED)

        val appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        val style = WidgetStyle.find(this, appWidgetId)

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || style == null) {
            finish()
            return
        }

        AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, CompassWidgetProvider.buildRemoteViews(this, style))
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        finish()
    }
}
