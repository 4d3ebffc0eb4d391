/*
 * Shows an interstitial when the app returns to the foreground, by combining per-activity
 * callbacks with the process lifecycle. init must run in Application.onCreate: it creates the
 * single instance and registers it with both. setAdHandle then supplies the AdHandle used to show
 * the ad. The activity callbacks track the latest started or resumed activity and the class name
 * of the last stopped one. The process onStart reads these to decide whether to call showSimple.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class OnResumeAdsHelper implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final static String TAG = "QW_OnResumeAdsHelper";
    public final AdActivityChecker checker;
    public static OnResumeAdsHelper instance;
    /**
     * Cleared on every resume, so it is non-null only when an activity has stopped and none has
     * resumed since.
     */
    public String stoppedActivityName;
    /**
     * Holds class-name prefixes. A stopped activity matching one is treated like this package's
     * own activities in onStart.
     */
    public final static List<String> ignoredActivities = new ArrayList<>();
    public static androidx.core.util.Consumer<Activity> onResumeCallback;
    public Activity currentActivity;
    public final String packageName;
    public InterstitialLoader.AdHandle adHandle;


    public interface AdActivityChecker {

        boolean isAdActivity(Activity activity);
    }

    public OnResumeAdsHelper(AdActivityChecker checker, String packageName) {
        this.checker = checker;
        this.packageName = packageName;
    }

    public static void init(Application app, AdActivityChecker viewHelper) {
        instance = new OnResumeAdsHelper(viewHelper, app.getPackageName());
        app.registerActivityLifecycleCallbacks(instance);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);
    }

    public static void setAdHandle(InterstitialLoader.AdHandle handle) {
        if (instance == null) {
            throw new IllegalArgumentException("OnResumeAdsHelper is not initialized. call OnResumeAdsHelper.init in Application->onCreate");
        }
        instance.adHandle = handle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (checker.isAdActivity(activity)) {
            AdRules.clearSkipResumeAd();
        }
        currentActivity = activity;
        stoppedActivityName = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.stoppedActivityName = activity.getClass().getName();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (currentActivity == null) return;
        // A stopped activity outside this package, outside org.greenrobot., and not in
        // ignoredActivities ends the check without an ad. A null name passes this check.
        if (stoppedActivityName != null &&
                !stoppedActivityName.startsWith(packageName) &&
                !stoppedActivityName.startsWith("org.greenrobot.") &&
                !isIgnoredActivity(stoppedActivityName)) {
            Log.d(TAG, "stoppedActivityName: " + stoppedActivityName);
            return;
        }
        if (!checker.isAdActivity(currentActivity)) {
            return;
        }
        // The skip flag is single-use: clearing it here means only this one foreground return is
        // skipped.
        if (AdRules.shouldSkipResumeAd()) {
            AdRules.clearSkipResumeAd();
            return;
        }
        if (adHandle != null) {
            // onResumeCallback runs just before the show, and only when a handle is set.
            if (onResumeCallback != null) {
                onResumeCallback.accept(currentActivity);
            }
            adHandle.showSimple("onresume_inters", currentActivity);
        }
    }

    public final boolean isIgnoredActivity(String stoppedActivityName) {
        for (String s : ignoredActivities) {
            if (stoppedActivityName.startsWith(s)) {
                return true;
            }
        }
        return false;
    }
}
