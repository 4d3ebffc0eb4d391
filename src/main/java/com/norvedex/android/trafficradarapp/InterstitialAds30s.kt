package com.norvedex.android.trafficradarapp

import app.ads.BaseAdManager
import app.ads.InterstitialLoader
import app.ads.ViewUtils
import android.app.Activity
import applovin.InterstitialAdLoader

/**
 * Interstitial manager whose loader times out after 30 seconds; it supplies no native ad slot.
 */
object InterstitialAds30s : BaseAdManager() {

    override fun createLoader(activity: Activity): InterstitialLoader.AdHandle {

        return InterstitialAdLoader(
            "all_inters_enabled",
            "applovin_inters_id"
        ).setRevenueCallback { r -> MyApplication.trackRevenue(r) }
            .setTimeoutMillis(30000)
            .initialize(activity)
    }

    override fun createNativeListener(activity: Activity): ViewUtils.AdSlot? {
        return null
    }
}
