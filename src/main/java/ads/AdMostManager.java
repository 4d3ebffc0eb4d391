/*
 * Starts the AdMost ad SDK once per process and tells waiting code whether that start worked. init
 * records the app id, gives AdsInitializer routes into whenInitialized and applyConsent, and
 * registers a lifecycle listener; the first activity created then triggers initAdMost. Until the
 * SDK reports back, callbacks queue in pendingCallbacks. The completion or failure handler sets
 * the shared initDone and initSuccess flags and then drains the queue, so later callbacks are
 * answered at once.
 */
package ads;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdRules;
import app.ads.AdsInitializer;
import app.ads.AppIdResolver;
import app.ads.InitCallback;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AdMostManager {
    /**
     * Callbacks that asked before the SDK finished; emptied after each drain.
     */
    public static final List pendingCallbacks = new ArrayList();
    public static boolean initDone;
    /**
     * Set as soon as initAdMost begins, so later calls return early even while the SDK is still
     * starting.
     */
    public static boolean initStarted;
    public static boolean initSuccess;
    /**
     * Set by init; it stays null, and isAppIdUnset stays true, until then.
     */
    public static String appId;

    public static boolean isAppIdUnset() {
        return appId == null;
    }

    public static void applyConsent(ConsentInformation info) {
        // Makes the SDK's permission to request ads follow info.canRequestAds().
        AdMost.getInstance().setCanRequestAds(info.canRequestAds());
    }

    public static void init(Application application, String id) {
        appId = id;
        AdsInitializer.initializeWithListener(null, it -> whenInitialized((InitCallback) it), new AdMostInitializer(), it -> applyConsent((ConsentInformation) it));
        // Registered after appId is set, so the initAdMost it triggers sees the id.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    public static void initFromActivity(Activity activity) {
        initAdMost(activity);
    }

    public static void whenInitialized(InitCallback callback) {
        if (initDone) {
            callback.onResult(initSuccess);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            AdMostManager.initFromActivity(activity);
            // initStarted alone would block repeats, but unregistering after the first created
            // activity also stops the listener firing for every later activity.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static void initAdMost(Activity activity) {
        // Runs only once: a second call, from another activity, returns here.
        if (initStarted) {
            return;
        }
        initStarted = true;

        // When AdRules.shouldUseTestId says so, the fixed test id string is used; otherwise
        // AppIdResolver maps appId for this activity, and the result is trimmed of surrounding
        // whitespace.
        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(activity, AdRules.shouldUseTestId(activity) ? "YOUR_ADMOST_TEST_APP_ID" : AppIdResolver.getString(activity, appId).trim());
        AdMostConfiguration config = builder.build();
        AdMost.getInstance().init(config, new AdMostInitListener() {

            public final void drainPendingCallbacks() {
                Iterator it = AdMostManager.getPendingCallbacks().iterator();
                while (it.hasNext()) {
                    ((InitCallback) it.next()).onResult(AdMostManager.isInitSuccess());
                }
                // Cleared only after every queued callback has run, so none is answered twice.
                AdMostManager.getPendingCallbacks().clear();
            }

            @Override
            public void onInitCompleted() {
                Log.d("QW_AdMost", "AdMost init completed");
                FirebaseAnalytics.getInstance(activity).logEvent("admost_remote_config_initted", null);
                // Flags are set before draining, so a callback that calls whenInitialized again is
                // answered directly instead of being added to the list while it is being iterated.
                AdMostManager.setInitDone(true);
                AdMostManager.setInitSuccess(true);
                drainPendingCallbacks();
            }

            @Override
            public void onInitFailed(int errorCode) {
                Log.e("QW_AdMost", "AdMost init failed. " + AdErrors.describeErrorCode(errorCode));
                FirebaseAnalytics.getInstance(activity).logEvent("admost_remote_config_failed", null);
                AdMostManager.setInitDone(true);
                AdMostManager.setInitSuccess(false);
                drainPendingCallbacks();
            }
        });
    }

    public static List getPendingCallbacks() {
        return pendingCallbacks;
    }

    public static void setInitDone(boolean value) {
        initDone = value;
    }

    public static void setInitSuccess(boolean value) {
        initSuccess = value;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
