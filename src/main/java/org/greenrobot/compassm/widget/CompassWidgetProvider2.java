/*
 * Declares an abstract app widget provider base with no added behaviour.
 */
package org.greenrobot.compassm.widget;

import android.appwidget.AppWidgetProvider;

public abstract class CompassWidgetProvider2 extends AppWidgetProvider {
}
