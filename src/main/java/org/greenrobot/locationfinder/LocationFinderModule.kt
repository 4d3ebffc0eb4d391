package org.greenrobot.locationfinder

import android.app.Application
import android.content.Context
import android.content.Intent
import app.ads.AdShowRequest
import app.ads.AdStyle
import app.ads.BannerLoader
import messaging.FcmMessageHandler
import org.greenrobot.fcmcommon.CommonMessagingRegistry

/**
 * Process-wide singleton; only initialize creates it, and every screen reaches it through
 * requireInstance.
 */
class LocationFinderModule private constructor(
    val application: Application,
    val interstitialModule: AdShowRequest,
    val nativeModule: BannerLoader,
    val mainActivityClass: Class<*>,
    val adLoader: AdStyle?,
) {
    /**
     * Written only by launch, and read when an interstitial is shown to decide on the alternative
     * launcher.
     */
    var startIntent: Intent? = null
        private set

    init {
        // Every construction adds another listener, so each initialize call registers one more
        // handler.
        CommonMessagingRegistry.addListener(FcmMessageHandler())
    }
    companion object {
        private var instance: LocationFinderModule? = null

        fun initialize(
            app: Application,
            moduleInters: AdShowRequest,
            moduleNative: BannerLoader,
            mainActivityClass: Class<*>,
            locationbanner: AdStyle?,
        ) {
            // A later call replaces the earlier instance, including its startIntent.
            instance = LocationFinderModule(
                app,
                moduleInters,
                moduleNative,
                mainActivityClass,
                locationbanner
            )
        }

        fun requireInstance(): LocationFinderModule {
            // Fails fast when initialize has not been called before launch or the activity starts.
            return instance ?: throw IllegalStateException("LocationFinderModule is not configured")
        }

        fun launch(
            context: Context,
            startIntent: Intent?
        ) {
            // Stored before the activity starts so it is in place when showInterstitialThen reads
            // it; passing null clears an earlier intent.
            requireInstance().startIntent = startIntent
            val intent = Intent(context, LocationFinderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
