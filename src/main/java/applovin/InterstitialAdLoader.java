/*
 * Loads and shows an AppLovin interstitial through the InterstitialLoader lifecycle. prepareAd
 * resolves the unit id and builds a MaxInterstitialAd, applies the shared extra parameters, and
 * maps each SDK event onto a base-class hook. requestAd loads the prepared ad, and presentAd shows
 * it in the given activity. Paid impressions go to AppLovinUtils.reportRevenue and
 * InterstitialTokens.
 */
package applovin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import adjust.InterstitialTokens;

import app.ads.AppIdResolver;
import app.ads.InterstitialLoader;

public class InterstitialAdLoader extends InterstitialLoader {
    @NonNull
    public final String adUnitKey;
    /**
     * Rebuilt on each prepareAd and null until the first one runs.
     */
    public MaxInterstitialAd interstitialAd;
    public RevenueCallback revenueCallback;

    public InterstitialAdLoader(String name, @NonNull String adUnitKey) {
        super(name);
        this.adUnitKey = adUnitKey;
    }

    @Override
    public String getAdUnitId() {
        return "inters";
    }

    @Override
    public void prepareAd(@NonNull Activity activity) {
        if (AppLovinUtils.isNotConfigured()) {
            // Throws if AppLovinUtils.init has not stored an SDK key.
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }
        // Unlike in the app open loader, the unit id is resolved afresh on every prepare.
        String adUnitId = AppIdResolver.getString(activity, adUnitKey).trim();
        interstitialAd = new MaxInterstitialAd(adUnitId, activity.getApplicationContext());
        AppLovinUtils.applyExtraParameters(activity, interstitialAd::setExtraParameter);

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d("QW_AppLovinIntersLoader", "onAdLoaded in: " + getActivityName());
                AppLovinUtils.logAdInfo(maxAd);
                onLoadSuccess();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdDisplayed in: " + getActivityName());
                trackAdDisplayed();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdHidden in: " + getActivityName());
                onAdDismissed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdClicked in: " + getActivityName());
                // A click is routed to runCloseCallback instead of a click-specific hook.
                runCloseCallback();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinIntersLoader", "onAdLoadFailed in: " + getActivityName() + ", " + AppLovinErrors.errorDescription(error));
                onLoadFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QW_AppLovinIntersLoader", "onAdDisplayFailed in: " + getActivityName() + ", " + AppLovinErrors.errorDescription(error));
                // A display failure goes through the same onLoadFailed path as a load failure.
                onLoadFailed();
            }
        });

        Context applicationContext = activity.getApplicationContext();
        // revenueCallback is read when revenue fires, so a callback set after prepareAd is still
        // used.
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                AppLovinUtils.reportRevenue(maxAd, revenueCallback);
                InterstitialTokens.trackInterstitialEvent(applicationContext);
            }
        });
    }

    @Override
    public void requestAd(@NonNull Activity activity) {
        if (interstitialAd != null) {
            // Skipped when prepareAd has not yet created the ad.
            interstitialAd.loadAd();
        }
    }

    @Override
    public void destroyAd() {
        // no-op
    }

    @Override
    public void presentAd(String placement, Activity activity) {
        if (interstitialAd != null) {
            // Unlike the app open loader, this passes the activity to showAd along with the
            // placement.
            interstitialAd.showAd(placement, activity);
        } else {
            // With no prepared ad, it reports a dismissal instead of showing anything.
            onAdDismissed();
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public InterstitialAdLoader setRevenueCallback(RevenueCallback revenueCallback) {
        this.revenueCallback = revenueCallback;
        return this;
    }
}
