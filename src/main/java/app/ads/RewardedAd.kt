/*
 * Takes one loader handle at construction; show registers the reward callback before asking the
 * handle to show, so a reward during that show reaches onReward.
 */
package app.ads

import android.app.Activity
import applovin.RewardedAdLoader

/** A rewarded ad for one screen: [show] runs its reward action only when the user earned the reward. */
class RewardedAd(private val activity: Activity, private val loader: RewardedAdLoader) {
    private val handle = loader.initialize(activity)

    val isLoaded: Boolean get() = handle.isLoaded()

    fun show(placement: String, onReward: () -> Unit) {
        loader.setRewardCallback { rewarded -> if (rewarded) onReward() }
        handle.tryShow(placement, activity, null)
    }
}
