/*
 * Holds the process-wide ad dependencies for the speedometer screen and opens that screen with a
 * right-to-left slide. configure must be called before SpeedometerActivity is created, and each
 * call replaces the previous instance.
 */
package org.greenrobot.speedometer

import android.app.Activity
import android.content.Intent
import app.ads.AdShowRequest
import app.ads.AdStyle
import app.ads.BannerLoader
import app.resources3.AnimRes

class SpeedometerModule private constructor(
    val interstitialModule: AdShowRequest,
    val nativeModule: BannerLoader,
    val bannerModule: AdStyle?
) {
    companion object {
        private var instance: SpeedometerModule? = null
        fun configure(
            moduleInters: AdShowRequest,
            moduleNative: BannerLoader,
            bannerModule: AdStyle?
        ) {
            instance = SpeedometerModule(moduleInters, moduleNative, bannerModule)
        }
        fun requireInstance(): SpeedometerModule =
            instance ?: error("SpeedometerModule is not configured")

        fun openSpeedometer(context: Activity) {
            val intent = Intent(context, SpeedometerActivity::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(
                AnimRes.qw_cmn_from_right, AnimRes.qw_cmn_to_left
            )
        }
    }
}
