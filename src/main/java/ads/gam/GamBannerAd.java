/*
 * Wraps an AdManagerAdView for one banner. load builds a fresh view with the size chosen by the
 * adapter, sets the unit ID, listener and size, then requests an ad. BannerListener turns SDK
 * callbacks into load results and into shown and clicked events for the ad's listener. The view
 * lives in adView until destroy releases it, so getAdView returns null before load and after
 * destroy.
 */
package ads.gam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;

import core.AdConfig;
import core.AdContainer;
import core.AdInstance;
import core.AdLoadListener;
import core.BannerAdBase;
import core.BannerAdListener;
import errors.AdapterError;

/**
 * GAM-backed banner ad implementation.
 *
 * <p>Loads a {@link AdManagerAdView} with the requested size and forwards load/click/impression
 * callbacks.</p>
 */
public class GamBannerAd extends BannerAdBase {

    public final AdSize adSize;
    public AdManagerAdView adView;

    public GamBannerAd(
            AdContainer container, AdsFormat format,
            AdConfig config, AdSize adSize) {
        super(container, format, config);
        this.adSize = adSize;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void load(Context context, AdLoadListener callback) {
        // Each call creates a new view and overwrites adView.
        adView = new AdManagerAdView(context);
        // -1 is MATCH_PARENT for both width and height, so the view fills its container.
        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        adView.setAdUnitId(getUnitId());
        adView.setAdListener(new BannerListener(this, callback));
        adView.setAdSize(adSize);
        // The listener and size are set before loadAd, so the callbacks and sizing apply to this
        // request.
        adView.loadAd(AdRequestFactory.build(getRequestParams(), getRequestConfig()));
    }

    public static final class BannerListener extends AdListener {
        public final AdInstance ad;
        public final AdLoadListener callback;

        public BannerListener(AdInstance ad, AdLoadListener callback) {
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded() {
            // The ad is marked loaded before the callback runs, so the callback sees it in the
            // loaded state.
            ad.markLoaded();
            callback.onLoaded(ad);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The SDK's code and message pass through inside an AdapterError tagged LOAD_FAILED,
            // and the ad is not marked loaded.
            callback.onLoadFailed(ad, new AdapterError(AdapterError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
        }

        @Override
        public void onAdImpression() {
            // Shown and click events reach a listener only if one has been attached; otherwise
            // they are dropped.
            BannerAdListener bannerAdListener = ad.getListener();
            if (bannerAdListener != null) {
                bannerAdListener.onAdShown();
            }
        }

        @Override
        public void onAdClicked() {
            BannerAdListener bannerAdListener = ad.getListener();
            if (bannerAdListener != null) {
                bannerAdListener.onAdClicked();
            }
        }

        /**
         * Close and open events are not forwarded to any listener.
         */
        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdOpened() {
        }
    }
}
