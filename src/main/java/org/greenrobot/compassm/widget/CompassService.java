/*
 * Declares an abstract Android service base with no members of its own.
 */
package org.greenrobot.compassm.widget;

import android.app.Service;

public abstract class CompassService extends Service {
}
