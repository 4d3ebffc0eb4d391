/*
 * Told once per hidden rewarded ad whether a reward was earned.
 */
package applovin;

public interface RewardCallback {
    void onRewardResult(boolean rewarded);
}
