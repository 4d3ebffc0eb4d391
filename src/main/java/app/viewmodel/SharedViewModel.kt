/*
 * Keeps at most one rewarded ad, built lazily from a source the activity supplies.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.RewardedAd

/** State MainActivity's screens share: the rewarded ad that the satellite map's zoom unlock offers. */
class SharedViewModel : ViewModel() {
    private var rewardedAd: RewardedAd? = null

    /** Builds the rewarded ad for the hosting activity; setting it drops an ad of an earlier activity. */
    var rewardedAdSource: (() -> RewardedAd)? = null
        set(value) {
            field = value
            rewardedAd = null
        }

    /** Starts loading the rewarded ad, once, before a screen offers it. */
    fun prepare() {
        // With no source set, nothing is built and getRewardedAd stays null.
        if (rewardedAd == null) rewardedAd = rewardedAdSource?.invoke()
    }

    /**
     * Null until prepare has built an ad.
     */
    fun getRewardedAd(): RewardedAd? = rewardedAd
}
