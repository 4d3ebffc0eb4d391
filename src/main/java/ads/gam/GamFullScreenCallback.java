/*
 * Adapts SDK full-screen events onto a FullScreenAdListener with one forwarding step per event:
 * click, impression, dismissal, and show failure, which is wrapped as an AdapterError tagged
 * SHOW_FAILED.
 */
package ads.gam;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import core.FullScreenAdListener;
import errors.AdapterError;

/**
 * Internal callback bridge for GMA SDK full-screen ads.
 *
 * <p>Forwards GMA full-screen lifecycle events to the {@link FullScreenAdListener}.
 */
public class GamFullScreenCallback extends FullScreenContentCallback {

    public final FullScreenAdListener callback;

    public GamFullScreenCallback(FullScreenAdListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal reports two events to the listener, dismissed and then closed, in that order.
        callback.onAdDismissed();
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.onAdShowFailed(new AdapterError(AdapterError.SHOW_FAILED, adError.getCode(), adError.getMessage()));
    }

    @Override
    public void onAdImpression() {
        callback.onAdShown();
    }
}
