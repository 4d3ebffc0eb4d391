/*
 * Keeps one Config per process: configure stores it, and config returns it or throws
 * IllegalStateException when configure has not run.
 */
package org.greenrobot.checkcharge

import app.ads.AdShowRequest
import app.ads.BannerLoader
import monitornotification.MonitorNotification

/**
 * Process-wide set-up of the charge check: its interstitial request and banner loader. configure runs in
 * the Application's onCreate; config() throws until then.
 */
object CheckChargeModule {

    class Config(private val interstitials: AdShowRequest, private val banners: BannerLoader) {
        fun interstitials(): AdShowRequest = interstitials

        fun banners(): BannerLoader = banners

        /**
         * Each call makes a new Variant pairing the charge check's title and text strings with
         * CheckChargeActivity.
         */
        fun notificationVariant() = MonitorNotification.Variant(
            R.string.mn_cc_notification_title, R.string.mn_cc_notification_text, CheckChargeActivity::class.java
        )
    }

    private var config: Config? = null

    /**
     * Calling it again swaps in the new Config for later config() calls.
     */
    fun configure(interstitials: AdShowRequest, banners: BannerLoader) {
        config = Config(interstitials, banners)
    }

    fun config(): Config = checkNotNull(config) { "CheckChargeModule is not configured" }
}
