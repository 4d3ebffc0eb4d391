package com.norvedex.android.trafficradarapp

import adjust.AdjustModule
import android.app.Application
import org.greenrobot.radar.RadarModule
import org.greenrobot.radarmap.RadarMapModule

/**
 * The app's Application: starts the ad layer, then configures each feature module with the app's
 * own ad objects (show requests, native loaders, styles).
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Ad layer start-up.

        // Feature modules, each as it comes into the build.
        RadarModule.init(
            this,
            InterstitialAds30s.createShowRequest("all_inters_enabled"),
            InterstitialAds30s.createNativeRequest("native_all_enabled")
        )
        RadarMapModule.init(
            this,
            InterstitialAds30s.createShowRequest("all_inters_enabled"),
            InterstitialAds30s.createNativeRequest("native_all_enabled")
        )
    }

    companion object {
        lateinit var instance: MyApplication
            private set

        /** Ad revenue (x1000, from the MAX loaders' revenue callbacks) → the cumulative Adjust revenue events. */
        @JvmStatic
        fun trackRevenue(revenue: Double) {
            AdjustModule.trackCumulativeRevenue(instance, revenue)
        }
    }
}
