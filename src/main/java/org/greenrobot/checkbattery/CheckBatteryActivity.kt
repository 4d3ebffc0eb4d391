package org.greenrobot.checkbattery

import ads.BannerOptions
import ads.Interstitials
import android.os.Bundle
import org.greenrobot.checkcommon.ChargeOptimizeActivity

class CheckBatteryActivity : ChargeOptimizeActivity() {

    private lateinit var interstitialAd: Interstitials.Ad

    override val screenName: String = "check_battery"

    private fun initAds() {
        val module = CheckBatteryModule
        interstitialAd = module.config().interstitials().create(this)
        val bannerOptions = BannerOptions.Builder(this)
            .withDefaultStyle()
            .withDefaultSize()
            .withBorder(R.drawable.mn_cb_banner_border)
            .build()
        module.config().banners().show(this, bannerContainer, bannerOptions)
    }

    /**
     * interstitialAd is only assigned in initAds, so this works only after onCreate has run.
     */
    override fun showInterstitialThen(cb: () -> Unit) {
        interstitialAd.show("check_battery_inters", this, CheckBatteryModule.config().interstitials().adUnit()) { cb() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate: that sets the binding behind bannerContainer, and reading
        // it any earlier throws for an uninitialized lateinit.
        initAds()
    }
}
