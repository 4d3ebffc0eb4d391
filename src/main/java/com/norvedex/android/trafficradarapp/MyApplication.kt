/*
 * Sets up the process when Android creates the Application. It stores itself in the companion's
 * instance, starts the ad SDKs unless AppLovinUtils reports them already configured, and then
 * gives each feature module the ad objects it needs. Almost every module gets an interstitial show
 * request and a native request, both built by InterstitialAds30s from a string key, so one key can
 * drive several modules. The companion's trackRevenue forwards revenue to AdjustModule using the
 * stored instance, so it depends on onCreate having run first.
 */
package com.norvedex.android.trafficradarapp

import adjust.AdjustModule
import ads.AdMostManager
import android.app.Activity
import android.app.Application
import app.ads2.BaseAdPool
import applovin.AppLovinUtils
import org.greenrobot.checkbattery.CheckBatteryModule
import org.greenrobot.checkcharge.CheckChargeModule
import org.greenrobot.checkinstall.CheckInstallManager
import org.greenrobot.compassm.CompassModule
import org.greenrobot.speedometer.SpeedometerModule
import org.greenrobot.drivinginstructor.DrivingInstructorModule
import org.greenrobot.gpsmodule.GpsModule
import org.greenrobot.periodicnotification.PeriodicNotificationConfig
import org.greenrobot.staticnotification.StaticNotification
import org.greenrobot.update_data.UpdateDataModule
import org.greenrobot.radar.RadarModule
import org.greenrobot.radarmap.RadarMapModule
import org.greenrobot.locationfinder.LocationFinderModule

/**
 * The app's Application: starts the ad layer, then configures each feature module with the app's
 * own ad objects (show requests, native loaders, styles).
 */
open class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned straight after super.onCreate(), so trackRevenue, which reads instance, works
        // for everything that runs after this point.
        instance = this

        // Ad layer start-up: AdMost's app id first (AppLovin's start-up hook needs it), then AppLovin MAX,
        // the splash's ad library. Both take Remote Config keys. Once per process: a test JVM creates
        // the Application again for each test.
        if (AppLovinUtils.isNotConfigured()) {
            AdMostManager.init(this, "admost_app_id")
            AppLovinUtils.init(this, "applovin_sdk_key", null)
        }

        // Feature modules, each as it comes into the build.
        CheckBatteryModule.configure(
            InterstitialAds30s.createShowRequest("check_battery_inters_enabled"),
            InterstitialAds30s.createNativeRequest("check_battery_native_enabled")
        )
        // Check charge and check install follow the check battery pattern, each with its own pair
        // of keys.
        CheckChargeModule.configure(
            InterstitialAds30s.createShowRequest("check_charge_inters_enabled"),
            InterstitialAds30s.createNativeRequest("check_charge_native_enabled")
        )
        CheckInstallManager.init(
            InterstitialAds30s.createShowRequest("check_install_inters_enabled"),
            InterstitialAds30s.createNativeRequest("check_install_native_enabled")
        )
        // Live cams: an interstitial on each tab switch; native-ad rows in its lists when the remote
        // flag live_cams_native_enabled is on.
        livecams.App.configure(
            this,
            InterstitialAds30s.createShowRequest("live_cams_inters_enabled"),
            object : BaseAdPool() {
                // Each load the pool asks for goes through InterstitialAds30s.createNativeListener
                // with the activity that requested it.
                override fun loadAd(activity: Activity) = InterstitialAds30s.createNativeListener(activity)
            },
            "live_cams_native_enabled",
        )
        // Compass, speedometer, GPS, radar, radar map and location finder all use the keys
        // all_inters_enabled and native_all_enabled, so those two keys govern their ads together;
        // the other modules have keys of their own.
        CompassModule.configure(
            InterstitialAds30s.createShowRequest("all_inters_enabled"),
            InterstitialAds30s.createNativeRequest("native_all_enabled"),
            null
        )
        SpeedometerModule.configure(
            InterstitialAds30s.createShowRequest("all_inters_enabled"),
            InterstitialAds30s.createNativeRequest("native_all_enabled"),
            null
        )
        DrivingInstructorModule.configure(
            this,
            InterstitialAds30s.createShowRequest("driving_instructor_inters_enabled"),
            InterstitialAds30s.createNativeRequest("driving_instructor_native_enabled"),
        )
        GpsModule.configure(
            this,
            InterstitialAds30s.createShowRequest("all_inters_enabled"),
            InterstitialAds30s.createNativeRequest("native_all_enabled"),
            null
        )
        // Update data receives only an interstitial request, with no native request.
        UpdateDataModule.configure(this, InterstitialAds30s.createShowRequest("update_data_inters_enabled"))
        // Notifications: the periodic reminder and the ongoing easy-access one (each registers its
        // click-logging activity callbacks).
        PeriodicNotificationConfig.setup(this, R.string.mn_pn_title, R.string.mn_pn_text, R.drawable.mn_pn_ic_notification)
        StaticNotification.configure(this, R.string.mn_sn_title, R.string.mn_sn_message, R.drawable.mn_sn_ic_notification)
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
        // Besides the shared keys, the location finder is handed MainActivity's class and a
        // trailing null.
        LocationFinderModule.initialize(
            this,
            InterstitialAds30s.createShowRequest("all_inters_enabled"),
            InterstitialAds30s.createNativeRequest("native_all_enabled"),
            MainActivity::class.java,
            null
        )
    }

    companion object {
        /**
         * The private setter means only onCreate assigns it; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set

        /** Ad revenue (x1000, from the MAX loaders' revenue callbacks) → the cumulative Adjust revenue events. */
        @JvmStatic
        fun trackRevenue(revenue: Double) {
            // Passes the stored Application as the context, so a call made before onCreate throws
            // instead of tracking.
            AdjustModule.trackCumulativeRevenue(instance, revenue)
        }
    }
}
