/*
 * Loads and shows an AppLovin rewarded ad. prepareAd gets the ad for the resolved unit id and
 * attaches a listener that records whether onUserRewarded fired during the current showing.
 * onAdHidden reports that flag to rewardCallback and onAdClosed, then clears it. Unlike the other
 * loaders, it checks configuration in its constructor, turns off auto-show on timeout, and exposes
 * autoReload through isEnabledForAd.
 */
package applovin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import adjust.InterstitialTokens;

import app.ads.AppIdResolver;
import app.ads.InterstitialLoader;

public class RewardedAdLoader extends InterstitialLoader {
    @NonNull
    public final String adUnitKey;
    /**
     * Returned by isEnabledForAd; the two-argument constructor sets it to true.
     */
    public final boolean autoReload;
    public MaxRewardedAd rewardedAd;
    public RewardCallback rewardCallback;
    public RevenueCallback revenueCallback;

    public RewardedAdLoader(String name, @NonNull String adUnitKey) {
        this(name, adUnitKey, true);
    }

    public RewardedAdLoader(String name, @NonNull String adUnitKey, boolean reload) {
        super(name);
        this.adUnitKey = adUnitKey;
        this.autoReload = reload;
        // The check runs at construction, so this loader throws if it is created before
        // AppLovinUtils.init.
        autoShowOnTimeout = false;
        if (AppLovinUtils.isNotConfigured()) {
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    public String getAdUnitId() {
        return "rewarded";
    }

    @Override
    public void prepareAd(@NonNull Activity activity) {
        // The instance comes from MaxRewardedAd.getInstance instead of a constructor, and the unit
        // id is resolved on each prepare.
        rewardedAd = MaxRewardedAd.getInstance(AppIdResolver.getString(activity, adUnitKey).trim(), activity.getApplicationContext());
        AppLovinUtils.applyExtraParameters(activity, rewardedAd::setExtraParameter);

        rewardedAd.setListener(new MaxRewardedAdListener() {
            // Per-showing flag, set by onUserRewarded and reset after onAdHidden, so each showing
            // starts out false.
            public boolean rewarded = false;

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d("QW_AppLovinRewardedLodr", "onAdLoaded in: " + getActivityName());
                AppLovinUtils.logAdInfo(maxAd);
                onLoadSuccess();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdDisplayed in: " + getActivityName());
                trackAdDisplayed();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdHidden in: " + getActivityName());
                // The reward callback runs before onAdClosed. A reward followed by closing gives
                // onRewardResult(true) then onAdClosed(true), while closing without a reward gives
                // false to both.
                if (rewardCallback != null) {
                    rewardCallback.onRewardResult(rewarded);
                }
                onAdClosed(rewarded);
                rewarded = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdClicked in: " + getActivityName());
                runCloseCallback();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinRewardedLodr", "onAdLoadFailed in: " + getActivityName() + ", " + AppLovinErrors.errorDescription(error));
                onLoadFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QW_AppLovinRewardedLodr", "onAdDisplayFailed in: " + getActivityName() + ", " + AppLovinErrors.errorDescription(error));
                // A display failure goes through the same onLoadFailed path as a load failure.
                onLoadFailed();
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                this.rewarded = true;
            }
        });

        Context applicationContext = activity.getApplicationContext();
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                // revenueCallback is read when revenue fires, so a callback set after prepareAd is
                // still used.
                AppLovinUtils.reportRevenue(maxAd, revenueCallback);
                InterstitialTokens.trackInterstitialEvent(applicationContext);
            }
        });
    }

    @Override
    public boolean isEnabledForAd() {
        return autoReload;
    }

    @Override
    public void requestAd(@NonNull Activity activity) {
        // prepareAd must have run first, because rewardedAd is used here without a null check.
        rewardedAd.loadAd();
    }

    @Override
    public void destroyAd() {
        // This is the only loader in the package that releases its ad in destroyAd.
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    @Override
    public void presentAd(String placement, Activity activity) {
        if (rewardedAd != null) {
            rewardedAd.showAd(placement, activity);
        } else {
            // With no prepared ad, it reports a dismissal instead of showing anything.
            onAdDismissed();
        }
    }

    public RewardedAdLoader setRewardCallback(RewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
        return this;
    }

    public RewardedAdLoader setRevenueCallback(RevenueCallback revenueCallback) {
        this.revenueCallback = revenueCallback;
        return this;
    }
}
