package com.norvedex.android.trafficradarapp

import adjust.AdjustModule
import ads.AdMostManager
import android.app.Application
import applovin.AppLovinUtils

/**
 * The app's Application: starts the ad layer, then configures each feature module with the app's
 * own ad objects (show requests, native loaders, styles).
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Ad layer start-up: AdMost's app id first (AppLovin's start-up hook needs it), then AppLovin MAX,
        // the splash's ad library. Both take Remote Config keys. Once per process: a test JVM creates
        // the Application again for each test.
        if (AppLovinUtils.isNotConfigured()) {
            AdMostManager.init(this, "admost_app_id")
            AppLovinUtils.init(this, "applovin_sdk_key", null)
        }

        // Feature modules, each as it comes into the build.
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
