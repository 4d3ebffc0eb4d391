package com.norvedex.android.trafficradarapp

import android.app.Application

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
    }

    companion object {
        lateinit var instance: MyApplication
            private set

        /** Ad revenue from the loaders' revenue callbacks (RevenueCallback: revenue x 1000). */
        fun trackRevenue(value: Double) {
        }
    }
}
