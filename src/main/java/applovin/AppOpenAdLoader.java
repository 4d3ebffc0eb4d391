/*
 * Loads and shows an AppLovin app open ad through the InterstitialLoader lifecycle. prepareAd
 * builds the MaxAppOpenAd and wires its ad listener and revenue listener to the base-class hooks.
 * requestAd starts a load, and presentAd shows the ad or reports a dismissal when nothing was
 * prepared. prepareAd must run before requestAd or presentAd can reach an ad.
 */
package applovin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

import adjust.InterstitialTokens;

import app.ads.AppIdResolver;
import app.ads.InterstitialLoader;

public class AppOpenAdLoader extends InterstitialLoader {
    public MaxAppOpenAd appOpenAd;
    public final String adUnitKey;
    /**
     * Resolved on the first prepareAd and reused afterwards, so later changes to the resolved text
     * are not picked up.
     */
    public String adUnitId = null;
    public RevenueCallback revenueCallback;

    /**
     * Retries are off and the default timeout is 30 seconds under the appopen_splash_timeout key.
     * Subclasses override these after calling super.
     */
    public AppOpenAdLoader(String name, @NonNull String adUnitKey) {
        super(name);
        this.adUnitKey = adUnitKey;
        retryOnFailure = false;
        timeoutConfigKey = "appopen_splash_timeout";
        timeoutMillis = 30_000;
    }

    @Override
    public String getAdUnitId() {
        return "app_open";
    }

    @Override
    public void prepareAd(@NonNull Activity activity) {
        // Throws if AppLovinUtils.init has not stored an SDK key.
        if (AppLovinUtils.isNotConfigured()) {
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }

        if (adUnitId == null) {
            adUnitId = AppIdResolver.getString(activity, adUnitKey).trim();
        }
        // Each prepare builds a new ad object, and the listeners below attach to that new object.
        appOpenAd = new MaxAppOpenAd(adUnitId, activity.getApplicationContext());
        AppLovinUtils.applyExtraParameters(activity, appOpenAd::setExtraParameter);
        appOpenAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdLoaded in: " + getActivityName());
                AppLovinUtils.logAdInfo(ad);
                onLoadSuccess();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdDisplayed in: " + getActivityName());
                trackAdDisplayed();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdHidden in: " + getActivityName());
                onAdDismissed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdClicked in: " + getActivityName());
                // A click is routed to runCloseCallback, as it is in the other loaders of this
                // package.
                runCloseCallback();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinAppOpnLoader", "onAdLoadFailed in: " + getActivityName() + ", " + AppLovinErrors.errorDescription(error));
                onLoadFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QW_AppLovinAppOpnLoader", "onAdDisplayFailed in: " + getActivityName() + ", " + AppLovinErrors.errorDescription(error));
                // A display failure goes through the same onLoadFailed path as a load failure.
                onLoadFailed();
            }
        });

        Context applicationContext = activity.getApplicationContext();
        // The lambda reads revenueCallback when revenue fires, not when the ad is prepared, so
        // setRevenueCallback still takes effect after prepareAd.
        appOpenAd.setRevenueListener(maxAd -> {
            AppLovinUtils.reportRevenue(maxAd, revenueCallback);
            InterstitialTokens.trackInterstitialEvent(applicationContext);
        });
    }

    @Override
    public void requestAd(@NonNull Activity activity) {
        // Does nothing until prepareAd has created the ad.
        if (appOpenAd != null) {
            appOpenAd.loadAd();
        }
    }

    @Override
    public void destroyAd() {
        // no-op
    }

    @Override
    public void presentAd(String placement, Activity activity) {
        // With no prepared ad, it reports a dismissal instead of showing anything.
        if (appOpenAd != null) {
            appOpenAd.showAd(placement);
        } else {
            onAdDismissed();
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AppOpenAdLoader setRevenueCallback(RevenueCallback revenueCallback) {
        this.revenueCallback = revenueCallback;
        return this;
    }
}
