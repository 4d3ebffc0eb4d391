/*
 * Loads an interstitial through the static AdManagerInterstitialAd.load and keeps the delivered ad
 * in interstitialAd, which show requires. On success the load callback stores the ad, marks the
 * wrapper loaded and then notifies the listener. show attaches a fresh GamFullScreenCallback for
 * each display, and destroy detaches it and drops the ad reference, so a later show fails.
 */
package ads.gam;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.AdsFormat;

import core.AdConfig;
import core.AdContainer;
import core.AdLoadListener;
import core.FullScreenAdListener;
import core.InterstitialAdBase;
import errors.AdapterError;

/**
 * GAM-backed interstitial ad implementation.
 *
 * <p>Loads an {@link AdManagerInterstitialAd} and delegates load/show lifecycle callbacks. Full-screen
 * callbacks are bridged through {@link GamFullScreenCallback}.</p>
 */
public class GamInterstitialAd extends InterstitialAdBase {

    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(
            AdContainer container, AdsFormat format, AdConfig config) {
        super(container, format, config);
    }

    @Override
    public void show(Activity activity, FullScreenAdListener callback) {
        // Before a successful load, or after destroy, the field is null, and show reports failure
        // through the callback instead of throwing.
        if (interstitialAd != null) {
            // The callback is attached before show, so events raised at display time reach it.
            interstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(callback));
            interstitialAd.show(activity);
        } else {
            callback.onAdShowFailed(AdapterError.withMessage("InternalGAM interstitial object is null or not loaded"));
        }
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            // Clears the callback so the dropped ad no longer reports to the old listener.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
    }

    @Override
    public void load(Context context, AdLoadListener callback) {
        AdManagerInterstitialAd.load(context, getUnitId(), AdRequestFactory.build(getRequestParams(), getRequestConfig()),
                new InterstitialLoadCallback(this, callback));
    }

    public static final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        public final GamInterstitialAd owner;
        public final AdLoadListener listener;

        public InterstitialLoadCallback(GamInterstitialAd owner, AdLoadListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded(AdManagerInterstitialAd ad) {
            // The ad is stored before markLoaded and onLoaded, so a show triggered from onLoaded
            // finds it.
            owner.interstitialAd = ad;
            owner.markLoaded();
            listener.onLoaded(owner);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // On failure, any interstitialAd stored by an earlier load is left unchanged.
            listener.onLoadFailed(owner, new AdapterError(AdapterError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
        }
    }
}
