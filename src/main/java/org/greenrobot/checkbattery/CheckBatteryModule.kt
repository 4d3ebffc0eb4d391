/*
 * Keeps one Config per process, set by configure and read through config, which fails fast with
 * IllegalStateException if nothing was set.
 */
package org.greenrobot.checkbattery

import app.ads.AdShowRequest
import app.ads.BannerLoader
import monitornotification.MonitorNotification

/**
 * Process-wide set-up of the battery check: its interstitial request and banner loader. configure runs in
 * the Application's onCreate; config() throws until then.
 */
object CheckBatteryModule {

    class Config(private val interstitials: AdShowRequest, private val banners: BannerLoader) {
        fun interstitials(): AdShowRequest = interstitials

        fun banners(): BannerLoader = banners

        /**
         * Builds a new Variant on each call from the battery check's title and text strings and
         * CheckBatteryActivity.
         */
        fun notificationVariant() = MonitorNotification.Variant(
            R.string.mn_cb_notification_title, R.string.mn_cb_notification_text, CheckBatteryActivity::class.java
        )
    }

    private var config: Config? = null

    /**
     * A second call replaces the earlier Config.
     */
    fun configure(interstitials: AdShowRequest, banners: BannerLoader) {
        config = Config(interstitials, banners)
    }

    fun config(): Config = checkNotNull(config) { "CheckBatteryModule is not configured" }
}
