/*
 * Drives the load-and-show cycle of one interstitial ad. Subclasses supply prepareAd, requestAd,
 * presentAd and destroyAd, and report back through onLoadSuccess, onLoadFailed and onAdClosed.
 * initialize must run first: it binds the activity and an AdHelper, then calls loadAd, which sets
 * LOADING and arms a timeout on the main-thread handler. The state field is shared by every show
 * path. AdHandle, an inner class tied to this loader, is the caller's API: it shows now, shows
 * once loading ends, or runs the dismiss callback at once. After a dismiss, retryOnFailure decides
 * whether another ad loads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public abstract class InterstitialLoader implements AdHelper.AdLifecycleListener {
    private static final String TAG = "QW_BaseIntersLoader";
    public final String adName;
    public final Set<DeferredAction> listeners = new HashSet<>();
    /**
     * When true, a closed or dismissed ad calls loadAd again, and a FAILED state is reloaded on
     * demand. showForced sets it false, which makes tryShow wait for a LOADING ad and lets
     * onHostActivityDestroyed release the ad.
     */
    public boolean retryOnFailure = true;
    /**
     * Set only by tryShow when retries are off. onLoadSuccess then shows the ad at
     * pendingPlacement, and loadAd clears the flag.
     */
    public boolean showPending = false;
    public LoadState state = LoadState.IDLE;
    /**
     * The default is 15 seconds; loadTimeoutFromConfig replaces it with the configured value.
     */
    public int timeoutMillis = 15000;
    public String timeoutConfigKey = "inters_tut_timeout";
    /**
     * Read only by showAd, where it decides whether a shown ad increments AdCounter's display
     * count.
     */
    public boolean autoShowOnTimeout = true;
    public long loadStartTime;
    public String pendingPlacement;
    public Runnable closeCallback;
    /**
     * Holds the caller's after-dismiss action. runAndClearShowCallback runs it at most once and
     * nulls it, whether the ad was shown and dismissed, skipped or failed.
     */
    public Runnable showCallback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean adShowing = false;
    /**
     * Toggled in showWithFrequency. When true, the alternative provider takes the next eligible
     * slot. After that, an interstitial must show successfully before the alternative is used
     * again.
     */
    public boolean interstitialAllowed = true;
    public Activity activity;
    public long loadedTime;
    public AdHelper adHelper;
    /**
     * When true, shouldLoadOn refuses to load while the app is not in the foreground.
     */
    public boolean requiresResumeState = false;

    public boolean isEnabledForAd() {
        return true;
    }

    public interface AlternativeAdProvider {
        void showAlternative(Activity activity, Runnable onDismiss);
    }

    public enum LoadState {IDLE, LOADING, LOADED, FAILED, TIMEOUT}

    public InterstitialLoader(String adName) {
        this.adName = adName;
    }

    public abstract void prepareAd(Activity activity);

    public abstract void requestAd(Activity activity);

    public abstract void destroyAd();

    public abstract void presentAd(String placement, Activity activity);

    public abstract String getAdUnitId();

    public AdHandle initialize(Activity activity) {
        adHelper = new AdHelper(activity, this);
        this.activity = activity;
        if (shouldLoadOn(activity)) {
            Log.d(TAG, "Initializing: " + adName + " in " + activity.getClass().getSimpleName());
            prepareAd(activity);
            loadTimeoutFromConfig(activity);
            loadAd();
        } else {
            Log.d(TAG, "Not loading: " + adName + ": launcher with extra or not enabled");
        }
        return new AdHandle();
    }

    @Override
    public final void onHostActivityResumed(Activity activity) {
    }

    @Override
    public final void onHostActivityPaused(Activity activity) {
    }

    @Override
    public final void onHostActivityDestroyed(Activity activity) {
        // Only the bound activity is handled, and only while retries are off. With retries on, the
        // loader keeps its ad and its AdHelper.
        if (activity == this.activity && !retryOnFailure) {
            Log.d(TAG, "In " + activity.getClass().getSimpleName() + ": Ad Activity is destroyed");
            destroyAd();
            if (adHelper != null) {
                adHelper.unregister(activity);
                adHelper = null;
            }
        }
    }

    public final void loadAd() {
        showPending = false;
        state = LoadState.LOADING;
        // The timeout is armed before requestAd, so a request that never reports back still ends
        // in TIMEOUT.
        startTimeout();
        Log.d(TAG, "Loading new ad: " + adName);
        loadStartTime = System.currentTimeMillis();
        requestAd(activity);
    }

    public final String getActivityName() {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    public boolean shouldLoadOn(Activity activity) {
        if (requiresResumeState) {
            if (!AppForegroundState.INSTANCE.isForeground()) {
                return false;
            }
        }
        // Before config is fetched, the ad loads unless the value for adName has source 2 and
        // reads false. Afterwards, AppIdResolver.isEnabled decides. Both branches also require
        // isBlocked to be false.
        return AdRules.isConfigFetched(activity) ? !isBlocked(activity) && AppIdResolver.isEnabled(activity, adName) : !isBlocked(activity) && (AppIdResolver.getInstance().getValue(adName).getSource() != 2 || AppIdResolver.getInstance().getBoolean(adName));
    }

    public boolean isShowAllowed() {
        // While ads are removed, showing is allowed only if a subclass makes isEnabledForAd return
        // false. The adName flag must be enabled in every case.
        return (!AdRules.isAdsRemoved() || !isEnabledForAd()) && AppIdResolver.isEnabled(activity, adName);
    }

    public boolean isBlocked(Activity activity) {
        return AdRules.isAdsRemoved() && isEnabledForAd() || AdRules.isLaunchedWithExtra(activity);
    }

    public final boolean isReadyToShow() {
        // A subclass returning false from isForegroundRequired can show regardless of AdHelper's
        // resumed flag. Without an AdHelper, the loader counts as ready.
        return !isForegroundRequired() || isLoaderReady();
    }

    public boolean isForegroundRequired() {
        return true;
    }

    public final boolean isLoaderReady() {
        return adHelper != null ? adHelper.resumed : true;
    }

    public final void loadTimeoutFromConfig(Context context) {
        long timeout = AppIdResolver.getLong(context, timeoutConfigKey);
        if (timeout > 0) {
            // The config value is in seconds, so 20 becomes 20000 ms. Zero or a negative value
            // keeps the current timeout.
            timeoutMillis = (int) timeout * 1000;
        }
    }

    public InterstitialLoader setTimeoutMillis(int timeoutMillis) {
        if (timeoutMillis > 0) {
            this.timeoutMillis = timeoutMillis;
        }
        return this;
    }

    public final void startTimeout() {
        // Removing any earlier post first keeps only one timeout pending, so a reload restarts the
        // countdown instead of adding a second one.
        cancelTimeout();
        handler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    public final void onLoadSuccess() {
        AdRules.logEvent(activity, "Ad_Loaded_" + getAdUnitId(), loadStartTime);
        loadedTime = System.currentTimeMillis();
        cancelTimeout();
        state = LoadState.LOADED;
        // A show requested during loading happens now, unless the activity is unavailable. If the
        // loader isn't ready, the dismiss callback runs instead so the caller is not left waiting.
        if (showPending && !AdRules.isUnavailable(activity)) {
            if (isReadyToShow())
                showAd(pendingPlacement, activity);
            else runAndClearShowCallback();
        }
        notifyListeners();
    }

    public final void onLoadFailed() {
        // A failure after a successful load is handled as the shown ad ending: onAdDismissed runs
        // the callback and may reload.
        if (state == LoadState.LOADED) {
            onAdDismissed();
            return;
        }
        AdRules.logEvent(activity, "Ad_Error_" + getAdUnitId(), loadStartTime);
        cancelTimeout();
        state = LoadState.FAILED;
        if (showPending && !AdRules.isUnavailable(activity)) {
            runAndClearShowCallback();
        }
        notifyListeners();
    }

    /**
     * Runs a copy of the set and empties it first, so a listener that reloads and adds a callback
     * keeps it for the next result.
     */
    public final void notifyListeners() {
        Set<DeferredAction> pending = new HashSet<>(listeners);
        listeners.clear();
        for (DeferredAction onReady : pending) {
            onReady.onLoadFinished();
        }
    }

    public final void runAndClearShowCallback() {
        if (showCallback != null) {
            showCallback.run();
            showCallback = null;
        }
    }

    public final void runCloseCallback() {
        if (closeCallback != null) {
            closeCallback.run();
        }
    }

    public final void onAdClosed(boolean clicked) {
        // When clicked is true, the ad goes through onAdDismissed, which marks the dismissal and
        // runs the callback. When false, the ad only reloads and showCallback stays set.
        if (clicked) {
            onAdDismissed();
        } else {
            retryIfAllowed();
        }
    }

    public final void trackAdDisplayed() {
        AdRules.logEvent(activity, "Ad_Displayed_" + getAdUnitId(), loadedTime);
    }

    public final void onAdDismissed() {
        AdRules.markAdDismissed();
        runAndClearShowCallback();
        retryIfAllowed();
    }

    public final void retryIfAllowed() {
        if (retryOnFailure) {
            loadAd();
        }
    }

    /**
     * Runs on the main looper after timeoutMillis unless a load result cancels it first. Listeners
     * hear TIMEOUT before a pending show's callback runs. A late onLoadSuccess or onLoadFailed can
     * still replace this state.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "Inters loading timed out. Timeout: " + timeoutMillis);
            state = LoadState.TIMEOUT;
            notifyListeners();
            if (showPending && !AdRules.isUnavailable(activity)) {
                runAndClearShowCallback();
            }
        }
    };

    public final boolean showAd(String placement, Activity activity) {
        // If showing is not allowed, the callback runs at once and the method returns false.
        // Otherwise it returns true as soon as presentAd has been called.
        if (isShowAllowed()) {
            presentAd(placement, activity);
            if (autoShowOnTimeout) {
                AdCounter.incrementDisplayCount();
            }
            return true;
        }
        Log.d(TAG, "Not showing Interstitial:" + adName + ", launcher with extra or not enabled");
        runAndClearShowCallback();
        return false;
    }

    public class AdHandle {

        public boolean isLoaded() {
            // The state is read before reloadIfFailed runs, so a FAILED loader answers false even
            // though a new load has started.
            boolean loaded = state == LoadState.LOADED;
            reloadIfFailed();
            return loaded;
        }

        public final void reloadIfFailed() {
            if (state == LoadState.FAILED && retryOnFailure) {
                Log.d(TAG, "Reloading failed ad: " + adName);
                loadAd();
            }
        }

        public AdHandle addCallback(DeferredAction onReady) {
            // Only a LOADING loader queues the callback for notifyListeners. In every other state
            // the callback is posted to the main handler, so it never runs inside this call.
            if (LoadState.LOADING.equals(state)) {
                listeners.add(onReady);
            } else {
                handler.post(onReady::onLoadFinished);
            }
            return this;
        }

        public void updateActivity(Activity activity) {
            InterstitialLoader.this.activity = activity;
        }

        public void openActivityOrShowAd(String placement, Activity activity, String adName, Intent intent) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
            // The activity is held weakly, so a pending ad does not keep it alive. When the ad
            // ends, the intent starts only if the loader is ready, and the host activity finishes
            // either way.
            Runnable onAdDismiss = () -> {
                Activity hostActivity = reference.get();
                if (!AdRules.isUnavailable(hostActivity)) {
                    if (isLoaderReady()) hostActivity.startActivity(intent);
                    else Log.d(TAG, "Not opening activity because app not in resume state: " + intent.getComponent().getShortClassName());
                    hostActivity.finish();
                }
            };
            if (AppIdResolver.isEnabled(activity, adName)) {
                tryShow(placement, activity, onAdDismiss);
            } else onAdDismiss.run();
        }


        public void showMenuInterstitial(String placement, Activity activity, String adName, AlternativeAdProvider provider, Runnable afterAdDismiss) {
            FirebaseAnalytics.getInstance(activity).logEvent("menu_click_with_inters_support", null);
            if (AppIdResolver.isEnabled(activity, adName)) {
                showWithFrequency(placement, activity, provider, afterAdDismiss);
            } else {
                if (afterAdDismiss != null) afterAdDismiss.run();
            }
        }

        public final void showWithFrequency(String placement, Activity activity, AlternativeAdProvider provider, Runnable afterAdDismiss) {
            // A config value of zero or less falls back to showing on every third eligible click.
            long commonIntersFrequency = AppIdResolver.getLong(InterstitialLoader.this.activity, "common_inters_frequency");
            if (commonIntersFrequency <= 0) {
                commonIntersFrequency = 3;
            }
            long count;
            // While an ad is showing, count is the value read before incrementing. Otherwise it is
            // the value incrementClickCount returns.
            if (InterstitialLoader.this.adShowing) {
                count = AdCounter.getClickCount();
                AdCounter.incrementClickCount();
            } else count = AdCounter.incrementClickCount();
            String notShowingReason = null;

            //example value count=23, commonIntersFrequency=3, count%commonIntersFrequency=2
            if ((count % commonIntersFrequency) != 0) {
                notShowingReason = "inters display skipped for trial/frequency: " + (count % commonIntersFrequency) + "/" + commonIntersFrequency;
            } else {
                // Only clicks whose count divides evenly reach this cap check. For example, with
                // count 9 and frequency 3 the remainder is 0, so the display count is compared
                // with max_inters_display.
                long maxIntersDisplay = AppIdResolver.getLong(InterstitialLoader.this.activity, "max_inters_display");
                if (AdCounter.getDisplayCount() >= maxIntersDisplay) {
                    notShowingReason = "inters display skipped as " + maxIntersDisplay + " inters displayed already";
                }
            }
            if (notShowingReason == null) {
                // On an eligible click with a provider present, the alternative is shown and
                // interstitialAllowed turns false. The next eligible click tries the interstitial,
                // and only a successful show turns the flag back to true. A failed try calls
                // AdCounter.onShowFailed instead.
                if (interstitialAllowed && provider != null) {
                    Log.d(TAG, "Showing Alternative Ad instead of Inters");
                    interstitialAllowed = false;
                    provider.showAlternative(activity, afterAdDismiss);
                } else if (tryShow(placement, activity, afterAdDismiss)) interstitialAllowed = true;
                else AdCounter.onShowFailed();
            } else {
                Log.d(TAG, notShowingReason);
                if (afterAdDismiss != null) afterAdDismiss.run();
            }
        }

        public void showForced(String placement, Activity activity, String adName, Runnable afterAdDismiss) {
            // Turning retries off lasts for this loader's lifetime, and it makes a still-loading
            // ad show once loading finishes.
            InterstitialLoader.this.retryOnFailure = false;
            showIfAllowed(placement, activity, adName, afterAdDismiss);
        }

        public void showIfEnabled(String placement, Activity activity, String adName, Runnable afterAdDismiss) {
            if (AppIdResolver.isEnabled(activity, adName)) {
                tryShow(placement, activity, afterAdDismiss);
            } else {
                if (afterAdDismiss != null) afterAdDismiss.run();
            }
        }

        public void showSimple(String placement, Activity activity) {
            tryShow(placement, activity, null);
        }

        public void showNow(String placement, Activity activity, Runnable afterAdDismiss) {
            tryShow(placement, activity, afterAdDismiss);
            AdRules.markAdShowRequested();
        }

        public final boolean tryShow(String placement, Activity activity, Runnable afterAdDismiss) {
            InterstitialLoader.this.activity = activity;
            showCallback = afterAdDismiss;
            if (state == LoadState.LOADED && isReadyToShow()) {
                return showAd(placement, activity);
            }
            if (state == LoadState.LOADING) {
                if (!retryOnFailure) {
                    // show as soon as loading finishes
                    showPending = true;
                    pendingPlacement = placement;
                } else {
                    Log.d(TAG, "Cannot show ad. It is still loading");
                    runAndClearShowCallback();
                }
            } else {
                // This covers IDLE, FAILED, TIMEOUT, or LOADED while not ready. The callback runs
                // now, and only a FAILED state with retries on starts a new load.
                Log.d(TAG, "Cannot show ad. Loader state: " + state.name() + ", App state: " + (isLoaderReady() ? "Resume" : "Pause"));
                runAndClearShowCallback();
                reloadIfFailed();
            }
            return false;
        }

        public void showIfAllowed(String placement, Activity activity, String keyForAdEnabled, Runnable afterAdDismiss) {
            if (AppIdResolver.isEnabled(activity, keyForAdEnabled)) {
                showNow(placement, activity, afterAdDismiss);
            } else {
                if (afterAdDismiss != null) afterAdDismiss.run();
            }
        }
    }
}
