package com.norvedex.android.trafficradarapp

import adjust.AdjustModule
import android.app.Application

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication
            private set

        /** Ad revenue (×1000, from the MAX loaders) → the cumulative Adjust revenue events. */
        @JvmStatic
        fun trackRevenue(revenue: Double) {
            AdjustModule.trackCumulativeRevenue(instance, revenue)
        }
    }
}
