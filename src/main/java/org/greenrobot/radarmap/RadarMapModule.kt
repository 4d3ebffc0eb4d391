/*
 * Holds one process-wide RadarMapModule with the ad providers and the state for each launch of the
 * radar map. init builds it and, in its init block, registers the application with AppRegistry.
 * openRadarMap must run after init. It stores the caller's intent, parameters, ad flag and
 * optional popup dialog on the module, then starts RadarMapActivity at the mortys home
 * destination. That activity's back handler later reads popupDialog.
 */
package org.greenrobot.radarmap

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.ads.AdShowRequest
import app.ads.AdStyle
import app.ads.BannerLoader
import app.ads.RewardedAd
import registry.AppRegistry

class RadarMapModule private constructor(
    application: Application,
    val interstitials: AdShowRequest,
    val nativeAds: BannerLoader,
    val adConfig: AdStyle?
) {
    /**
     * These fields have private setters, so only openRadarMap can change them. adsEnabled is the
     * exception and can be set from outside.
     */
    var launchIntent: Intent? = null
        private set
    var navigationParams: RewardedAd? = null
        private set
    var adsEnabled: Boolean = false
    var metricType: Int? = null
        private set
    var popupDialog: DialogFragment? = null
        private set

    companion object {
        private var instance: RadarMapModule? = null

        fun init(
            app: Application, moduleInters: AdShowRequest, moduleNative: BannerLoader,
            adConfig: AdStyle? = null
        ) {
            // Calling init again replaces the instance and drops any state stored by earlier
            // openRadarMap calls.
            instance = RadarMapModule(app, moduleInters, moduleNative, adConfig)
        }

        fun requireInstance(): RadarMapModule =
            instance ?: throw IllegalStateException("RadarMapModule is not configured")

        fun openRadarMap(
            context: Activity,
            intent: Intent?,
            metricType: Int?,
            navigationParams: RewardedAd?,
            adsEnabled: Boolean,
            popupDialog: DialogFragment? = null
        ) {
            val module = requireInstance()

            // Each call overwrites every stored field, so a null argument clears what an earlier
            // launch set.
            module.popupDialog = popupDialog
            module.launchIntent = intent
            module.navigationParams = navigationParams
            module.metricType = metricType
            module.adsEnabled = adsEnabled

            // This new intent shadows the intent parameter; the caller's intent is the one kept as
            // launchIntent.
            val intent = Intent(context, RadarMapActivity::class.java)
            intent.putExtra("start_destination", "destination_home_mortys")
            context.startActivity(intent)
            // Slides the new screen in from the right while the caller leaves to the left.
            context.overridePendingTransition(R.anim.qw_cmn_from_right, R.anim.qw_cmn_to_left)
        }
    }

    init {
        AppRegistry.instance.register(application)
    }
}
