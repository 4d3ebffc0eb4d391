/*
 * Keeps one process-wide configuration of the ad helpers used by GpsActivity and opens that
 * activity. configure builds a new instance on each call, replacing any earlier one, and
 * requireInstance throws IllegalStateException until configure has run, so configure must come
 * before start and before the activity is created.
 */
package org.greenrobot.gpsmodule

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.AdShowRequest
import app.ads.AdStyle
import app.ads.BannerLoader

class GpsModule private constructor(
    private val application: Application,
    val interstitialManager: AdShowRequest,
    val nativeManager: BannerLoader,
    val adConfig: AdStyle?
) {
    var pendingIntent: Intent? = null
        private set
    companion object {
        private var instance: GpsModule? = null

        fun configure(
            app: Application,
            moduleInters: AdShowRequest,
            moduleNative: BannerLoader,
            adConfig: AdStyle?
        ) {
            instance = GpsModule(
                app,
                moduleInters,
                moduleNative,
                adConfig
            )
        }

        fun requireInstance(): GpsModule {
            return instance
                ?: throw IllegalStateException("GpsModule is not configured")
        }

        fun start(context: Context, intent: Intent?) {
            // The intent is stored before launching so GpsActivity can read it; a null intent
            // turns off its alternative ad provider.
            requireInstance().pendingIntent = intent
            val intentHome = Intent(context, GpsActivity::class.java)
            context.startActivity(intentHome)
        }
    }
}
