/*
 * Sets up the AppLovin MAX SDK for the ad loaders in this package and gives them shared helpers.
 * init stores the SDK key resource and the extra-parameter map, hands networkAdapter and the
 * AdMost hooks to AdsInitializer, and registers a lifecycle listener that acts on one activity
 * creation. networkAdapter and that listener both start the SDK through initSdk, whose work is
 * guarded by the static initialized flag. While preparing ads, the loaders call
 * applyExtraParameters; they call logAdInfo on load and reportRevenue from their revenue
 * listeners, which forwards paid impressions to Adjust.
 */
package applovin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.google.android.ump.ConsentInformation;

import ads.AdMostInitializer;
import ads.AdMostManager;

import app.ads.AdLibrary;
import app.ads.AdRules;
import app.ads.AdsInitializer;
import app.ads.AppForegroundState;
import app.ads.AppIdResolver;
import app.ads.InitCallback;

import androidx.core.util.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.qwerty.common.splash.BaseSplashActivity;


public abstract class AppLovinUtils {
    /**
     * This is a resource key, not the raw SDK key, because initSdk resolves it through
     * AppIdResolver.getString. It stays null until init runs, which is what isNotConfigured tests.
     */
    public static String sdkKey;
    /**
     * Maps extra-parameter names to resource keys. init replaces its whole contents, and
     * applyExtraParameters resolves each value when an ad is prepared.
     */
    public static final Map extraParams = new HashMap();
    /**
     * Advertising ids passed to the SDK as test devices, applied only in debug mode and only when
     * the list is non-empty.
     */
    public static List testDeviceIds;

    /**
     * Adapter handed to AdsInitializer. Its initialize delegates to initSdk, so repeated calls
     * share the same once-only guard.
     */
    public static final AdLibrary networkAdapter = new AdLibrary() {
        @Override
        public void initialize(Activity activity, InitCallback callback) {
            AppLovinUtils.initSdk(activity, callback);
        }

        @Override
        public String getName() {
            return "applovin";
        }
    };

    /**
     * Opens the SDK's mediation debugger for the given context and is passed to AdsInitializer as
     * its debugger action.
     */
    public static final Consumer<Context> debuggerAction = new Consumer<Context>() {
        @Override
        public void accept(Context context) {
            AppLovinSdk.getInstance(context).showMediationDebugger();
        }
    };

    /**
     * Set true at the start of initSdk, before the SDK reports completion, so a second caller gets
     * callback true at once instead of waiting for the first initialization.
     */
    public static boolean initialized = false;

    /**
     * Each map value is resolved through AppIdResolver and trimmed, then passed to the setter
     * under its map key; an entry name to key gives setParameter(name, resolved text of key). Keys
     * and values must be Strings or the casts throw ClassCastException, and an empty map makes no
     * calls.
     */
    public static void applyExtraParameters(Activity activity, ExtraParameterSetter setter) {
        for (Object obj : extraParams.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            String value = AppIdResolver.getString(activity, (String) entry.getValue()).trim();
            setter.setParameter((String) entry.getKey(), value);
        }
    }

    //region registration
    public static void init(Application application, String key, Map parameters) {
        sdkKey = key;

        // Clearing first makes a repeated init drop parameters from an earlier call, and null
        // parameters leave the map empty.
        extraParams.clear();
        if (parameters != null) {
            extraParams.putAll(parameters);
        }

        // AdsInitializer receives the adapter, a hook that waits on AdMostManager, an AdMost
        // initializer, a consent hook and the debugger action. The raw casts need it to pass
        // InitCallback and ConsentInformation objects.
        AdsInitializer.initializeWithListener(
                networkAdapter,
                initCallback -> AdMostManager.whenInitialized((InitCallback) initCallback),
                new AdMostInitializer(),
                consentInfo -> AdMostManager.applyConsent((ConsentInformation) consentInfo),
                debuggerAction
        );

        // The listener unregisters itself after its first activity creation, so only one activity
        // can trigger initSdk through this path.
        application.registerActivityLifecycleCallbacks(new InitActivityCallbacks());
    }

    public static class InitActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Fails fast on the first activity when AdMostManager reports no app id, before any
            // SDK start is attempted.
            if (AdMostManager.isAppIdUnset()) {
                throw new IllegalStateException("AdMostUtils is not configured");
            }
            // A BaseSplashActivity or any subclass of it does not start the SDK here; any other
            // first activity does, with no callback.
            if (!BaseSplashActivity.class.isAssignableFrom(activity.getClass())) {
                initSdk(activity, null);
            }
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
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
    //endregion registration

    public static void initSdk(Activity context, InitCallback callback) {
        // A repeat call reports success at once and does not apply consent or logging settings
        // again.
        if (initialized) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        initialized = true;

        // Consent is set before initialize so the SDK starts with the current value from
        // AppForegroundState.
        AppLovinPrivacySettings.setHasUserConsent(AppForegroundState.INSTANCE.hasUserConsent());
        if (AdRules.isDebugMode(context)) {
            AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(true);
        }

        // sdkKey is resolved through AppIdResolver here, so init must already have run, and the
        // mediation provider is fixed to max.
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(AppIdResolver.getString(context, sdkKey).trim(), context)
                .setMediationProvider("max");
        if (AdRules.isDebugMode(context) && !(testDeviceIds == null || testDeviceIds.isEmpty())) {
            builder.setTestDeviceAdvertisingIds(testDeviceIds);
        }
        AppLovinSdkInitializationConfiguration initConfig = builder.build();

        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        // The callback is invoked only from this listener and always with true; initSdk has no
        // path that reports false.
        sdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                Log.d("QW_Applovin", "Applovin init completed");
                if (callback != null) {
                    callback.onResult(true);
                }

                // After completion the Adjust advertising id is requested and, when Adjust
                // delivers it, set as the SDK user identifier.
                AppLovinSdkSettings settings = AppLovinSdk.getInstance(context).getSettings();
                Adjust.getAdid(settings::setUserIdentifier);
            }
        });
    }

    /**
     * True until init has stored a key. The loaders check this before they build ads.
     */
    public static boolean isNotConfigured() {
        return sdkKey == null;
    }

    /**
     * Writes a multi-line summary of a loaded ad to the debug log under the QW_Applovin tag.
     */
    public static void logAdInfo(final MaxAd ad) {
        String message = "\n" +
                "  --NetworkName: " + ad.getNetworkName() + "\n" +
                "      NetworkPlacement: " + ad.getNetworkPlacement() + "\n" +
                "      Placement: " + ad.getPlacement() + "\n" +
                "      AdUnitId: " + ad.getAdUnitId() + "\n" +
                "      Revenue: " + ad.getRevenue() + "\n" +
                "      Format: " + ad.getFormat();
        Log.d("QW_Applovin", message);
    }

    /**
     * Sends the impression revenue to Adjust in USD, tagged with source applovin_max_sdk and the
     * ad's network, unit and placement.
     */
    public static void trackRevenue(final MaxAd ad) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(ad.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Zero or negative revenue is logged and dropped, so neither Adjust nor the callback sees it.
     * Otherwise the callback gets revenue times 1000: an impression worth 0.0025 reports 2.5.
     */
    public static void reportRevenue(final MaxAd ad, RevenueCallback revenueCallback) {
        if (ad.getRevenue() <= 0) {
            Log.d("QW_Applovin", "Adjust.trackAdRevenue is not called for revenue: " + ad.getRevenue());
            return;
        }
        AppLovinUtils.trackRevenue(ad);
        if (revenueCallback != null) {
            revenueCallback.onRevenue(ad.getRevenue() * 1000.0);
        }
    }

    /**
     * Receives one resolved key and value pair. The loaders pass their ad's setExtraParameter
     * method reference.
     */
    public interface ExtraParameterSetter {
        void setParameter(String key, String value);
    }
}
