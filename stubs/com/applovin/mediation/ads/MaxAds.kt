// Stand-in for the AppLovin MAX full-screen ads (MaxAppOpenAd, MaxInterstitialAd, MaxRewardedAd; not served).
// There is never an ad: each loadAd reports "no fill" (code 204) on the main thread at once; a show of an
// unloaded ad reports a display failure. No revenue is ever paid.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxRewardedAdListener

abstract class MaxFullscreenAd internal constructor(val adUnitId: String) {
    private val handler = Handler(Looper.getMainLooper())
    protected var adListener: MaxAdListener? = null
    /**
     * These are only collected, since no ad request is ever made with them.
     */
    val extraParameters = HashMap<String, String>()

    fun setExtraParameter(key: String, value: String) {
        extraParameters[key] = value
    }

    /**
     * Drops the listener, so onAdRevenuePaid never runs; the SDK calls it for each ad that pays
     * revenue.
     */
    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd() {
        handler.post { adListener?.onAdLoadFailed(adUnitId, NoFill) }
    }

    fun isReady() = false

    protected fun failShow(placement: String?) {
        adListener?.onAdDisplayFailed(NoAd(adUnitId, placement), NotReady)
    }

    private object NoFill : MaxError {
        override fun getCode() = 204
        override fun getMessage() = "No Fill"
    }

    private object NotReady : MaxError {
        override fun getCode() = -24
        override fun getMessage() = "Ad not ready"
    }

    /**
     * A failed show passes this ad: its network fields are empty, its revenue is zero, and it
     * carries the unit and the placement of the call.
     */
    private class NoAd(private val unit: String, private val placement: String?) : MaxAd {
        override fun getNetworkName() = ""
        override fun getNetworkPlacement() = ""
        override fun getPlacement() = placement ?: ""
        override fun getAdUnitId() = unit
        override fun getRevenue() = 0.0
        override fun getFormat() = ""
    }
}

class MaxAppOpenAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId) {
    fun setListener(listener: MaxAdListener?) {
        adListener = listener
    }

    fun showAd(placement: String?) = failShow(placement)
}

class MaxInterstitialAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId) {
    fun setListener(listener: MaxAdListener?) {
        adListener = listener
    }

    fun showAd(placement: String?, activity: Activity?) = failShow(placement)
}

class MaxRewardedAd private constructor(adUnitId: String) : MaxFullscreenAd(adUnitId) {
    fun setListener(listener: MaxRewardedAdListener?) {
        adListener = listener
    }

    fun showAd(placement: String?, activity: Activity?) = failShow(placement)

    fun destroy() {
        adListener = null
    }

    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, context: Context): MaxRewardedAd =
            instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) }
    }
}
