package app.ads

import android.app.Activity
import app.ads.InterstitialLoader.AdHandle
import app.ads.InterstitialLoader.AlternativeAdProvider

/**
 * Request to show an interstitial ad controlled by the Remote Config key [showRCKey].
 */
abstract class AdShowRequest(val showRCKey: String) {
    /**
     * Returns the interstitial loader for [activity].
     */
    abstract fun getLoader(activity: Activity): AdHandle

    /**
     * Shows the ad for [showRCKey].
     * @param alternativeAdProvider optional alternative ad provider
     */
    abstract fun show(
        tag: String,
        activity: Activity,
        runnable: Runnable,
        alternativeAdProvider: AlternativeAdProvider? = null
    )
}
