/*
 * Holds one process-wide RadarModule and starts the radar screens. init builds it from the
 * application, the ad providers and an optional ad style, replacing any earlier instance.
 * requireInstance returns it, or throws IllegalStateException when init has not run yet.
 */
package org.greenrobot.radar

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.AdShowRequest
import app.ads.AdStyle
import app.ads.BannerLoader

class RadarModule private constructor(
    val application: Application,
    val interstitials: AdShowRequest,
    val nativeAds: BannerLoader,
    val adConfig: AdStyle?
) {
    var launchIntent: Intent? = null

    companion object {
        private var instance: RadarModule? = null

        fun init(
            app: Application, moduleInters: AdShowRequest, moduleNative: BannerLoader,
            adConfig: AdStyle? = null
        ) {
            instance = RadarModule(app, moduleInters, moduleNative, adConfig)
        }

        fun requireInstance(): RadarModule =
            instance ?: throw IllegalStateException("RadarMapModule is not configured")

        /** Opens the radar start screen (the home's radar button). */
        fun open(context: Context) {
            // Needs no module state, so it works even before init has been called.
            context.startActivity(Intent(context, RadarActivity::class.java))
        }

        fun openHud(context: Context, metricType: Int?, ) {
            val intent = Intent(context, HUDActivity::class.java)
            // HUDActivity receives the metric type under the METRIC_TYPE key.
            intent.putExtra("METRIC_TYPE", metricType)
            context.startActivity(intent)
        }
    }
}
