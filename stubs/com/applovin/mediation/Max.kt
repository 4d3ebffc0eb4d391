// Stand-in for the AppLovin MAX mediation types (com.applovin:applovin-sdk, not served): ad, error, reward and
// listener interfaces, only the members the app calls.
package com.applovin.mediation

interface MaxAd {
    fun getNetworkName(): String
    fun getNetworkPlacement(): String
    fun getPlacement(): String
    fun getAdUnitId(): String
    fun getRevenue(): Double
    /**
     * Gives a String here; the SDK's MaxAd returns a MaxAdFormat.
     */
    fun getFormat(): String
}

interface MaxError {
    fun getCode(): Int
    fun getMessage(): String
}

interface MaxReward

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
