/*
 * Fills the loader hooks with no-ops; requestAd reports a failed load at once and presentAd
 * reports a dismissal at once, so code waiting on either callback moves on without an ad.
 */
package app.ads;

import android.app.Activity;

/** A loader with no ad network: it never loads, and a show goes straight to the follow-up. */
public class InterstitialLoaderImpl extends InterstitialLoader {
    public InterstitialLoaderImpl() {
        super("");
    }

    @Override
    public void prepareAd(Activity activity) {
    }

    @Override
    public void requestAd(Activity activity) {
        onLoadFailed();
    }

    @Override
    public void destroyAd() {
    }

    @Override
    public void presentAd(String placement, Activity activity) {
        onAdDismissed();
    }

    @Override
    public String getAdUnitId() {
        return "none";
    }
}
