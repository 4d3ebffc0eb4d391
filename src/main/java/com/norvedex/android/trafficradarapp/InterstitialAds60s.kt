package com.norvedex.android.trafficradarapp

import app.ads.BaseAdManager
import app.ads.InterstitialLoader
import app.ads.ViewUtils
import android.app.Activity
import applovin.InterstitialAdLoader

/**
 * Same keys as InterstitialAds30s but with a 60-second timeout; the splash uses it when the once
 * setting is on.
 */
object InterstitialAds60s : BaseAdManager() {

    override fun createLoader(activity: Activity): InterstitialLoader.AdHandle =
        InterstitialAdLoader(
            "all_inters_enabled",
            "applovin_inters_id"
        ).setRevenueCallback { r -> MyApplication.trackRevenue(r) }
            .setTimeoutMillis(60000)
            .initialize(activity)

    override fun createNativeListener(activity: Activity): ViewUtils.AdSlot? = null
}
