/*
 * Plugs the GAM ad SDK into the mediation layer. isAvailable requires both an application ID in
 * the manifest meta-data and loadable SDK classes. initialize starts MobileAds, and getVersion
 * reports the linked SDK's version. createAd maps each requested ad format to a banner,
 * interstitial or rewarded wrapper. getVersion and initialize call MobileAds directly, so when the
 * SDK is missing they fail at that call instead of being guarded by the availability check.
 */
package ads.gam;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;

import core.AdConfig;
import core.AdContainer;
import core.AdInstance;
import mediation.MediationAdapter;
import version.AdapterVersion;

/**
 * GAM adapter module.
 *
 * <p>Handles Google Mobile Ads SDK initialization, app ID verification, version resolution,
 * and creation of GAM-specific ad implementations.</p>
 */
public class GamAdapter extends MediationAdapter {

    /**
     * Creates the GAM adapter.
     */
    public GamAdapter() {
        super(19, new AdapterVersion(22, 0, 0));
    }

    /**
     * Reports the SDK as present when reading a static AdManagerAdView field completes; any
     * Throwable raised during the read, including a missing class, yields false.
     */
    private boolean isGamSdkPresent() {
        try {
            int probe = AdManagerAdView.a;
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Reads the app's manifest meta-data and needs a non-empty APPLICATION_ID string. Missing
     * meta-data, a missing key or any lookup exception, such as NameNotFoundException, all give
     * false.
     */
    private boolean isAppIdConfigured(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData == null) {
                return false;
            }
            return !TextUtils.isEmpty(ai.metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        // The app ID is checked first, and && short-circuits, so the SDK probe runs only when the
        // manifest entry exists.
        return isAppIdConfigured(context) && isGamSdkPresent();
    }

    @Override
    public AdapterVersion getVersion() {
        // Reports the linked Mobile Ads SDK version, not the AdapterVersion passed to the
        // constructor.
        VersionInfo version = com.google.android.gms.ads.MobileAds.getVersion();
        return new AdapterVersion(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }

    @Override
    public void initialize(Context context) {
        com.google.android.gms.ads.MobileAds.initialize(context);
    }

    @Override
    public AdInstance createAd(AdContainer container, AdsFormat format, AdConfig config) {
        // Switching on a null format throws NullPointerException.
        switch (format) {
            case Banner:
            case Banner_320x50:
                return new GamBannerAd(container, format, config, AdSize.BANNER);
            case Banner_300x250:
                return new GamBannerAd(container, format, config, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new GamBannerAd(container, format, config, AdSize.LEADERBOARD);
            case Interstitial:
            case InterstitialVideo:
            case InterstitialStatic:
                return new GamInterstitialAd(container, format, config);
            case Rewarded:
            case RewardedVideo:
            case RewardedStatic:
                return new GamRewardedAd(container, format, config);
            // Any format not listed above yields null, so callers must handle a null ad.
            default:
                return null;
        }
    }
}
