package app.ads;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public abstract class ActivityUtils {

    /**
     * Safely sets the activity orientation to PORTRAIT.
     * Does nothing if the activity is null, finishing, or destroyed.
     */
    public static final void setPortraitOrientation(Activity activity) {
        if (activity == null) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
