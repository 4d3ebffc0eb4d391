/*
 * Registers itself with the application as soon as it is constructed, so the lifecycle callbacks
 * of every activity reach it, not just the one passed in, and the listener receives each of them.
 * The resumed field follows the last resume or pause of any activity. Callbacks continue until
 * unregister is called with an activity of the same application.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tracks whether the app has a resumed activity and forwards the activities' resume, pause and
 * destroy to the listener.
 */
public class AdHelper implements Application.ActivityLifecycleCallbacks {
    public interface AdLifecycleListener {
        void onHostActivityResumed(Activity activity);

        void onHostActivityPaused(Activity activity);

        void onHostActivityDestroyed(Activity activity);
    }

    public boolean resumed;
    private final AdLifecycleListener listener;

    public AdHelper(Activity activity, AdLifecycleListener listener) {
        this.listener = listener;
        // The starting value comes from the activity's Lifecycle when it is a LifecycleOwner;
        // otherwise it is false until the next resume callback.
        resumed = activity instanceof LifecycleOwner
                && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void unregister(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;
        listener.onHostActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = false;
        listener.onHostActivityPaused(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // resumed is left unchanged here, because the pause that comes before a destroy has
        // already cleared it.
        listener.onHostActivityDestroyed(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
