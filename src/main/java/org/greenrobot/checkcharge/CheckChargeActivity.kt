package org.greenrobot.checkcharge

import android.os.Bundle
import app.ads.AdStyle
import app.ads.InterstitialLoader
import org.greenrobot.checkcommon.ChargeOptimizeActivity

class CheckChargeActivity : ChargeOptimizeActivity() {

    private lateinit var interstitialAd: InterstitialLoader.AdHandle

    override val screenName: String = "check_charge"

    private fun initAds() {
        val module = CheckChargeModule
        interstitialAd = module.config().interstitials().getLoader(this)
        val bannerOptions = AdStyle.Builder(this)
            .withTitle()
            .withBody()
            .setBackgroundDrawable(R.drawable.mn_cc_banner_border)
            .build()
        module.config().banners().loadBanner(this, bannerContainer, bannerOptions)
    }

    /**
     * interstitialAd is only assigned in initAds, so this works only after onCreate has run.
     */
    override fun showInterstitialThen(cb: () -> Unit) {
        interstitialAd.showIfAllowed("check_charge_inters", this, CheckChargeModule.config().interstitials().showRCKey) { cb() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate: that sets the binding behind bannerContainer, and reading
        // it any earlier throws for an uninitialized lateinit.
        initAds()
    }
}
