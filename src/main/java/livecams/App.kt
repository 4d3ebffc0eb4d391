/*
 * Holds the module's ad set-up in one static instance. configure writes the module's base URL and
 * API key into AppConfig and creates that instance. get returns it and fails until configure has
 * run, and open starts the cams screen. AdsManager only passes calls on to the AdShowRequest it
 * wraps.
 */
package livecams

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.R
import app.ads.AdShowRequest
import app.ads.InterstitialLoader
import app.ads2.BaseAdPool
import app.res.AppConfig
import org.greenrobot.livecams.view.LiveCamsActivity

/**
 * The live-cams module's set-up: its interstitials ([adsManager]), the native-ad pool of its list
 * rows ([adPool], shown when the remote flag [appId] is on), and an optional activity ([adIntent])
 * shown instead of an interstitial. Configured once from the Application.
 */
class App(
    val adsManager: AdsManager,
    val adPool: BaseAdPool,
    val appId: String,
    val adIntent: Intent?,
) {
    class AdsManager(private val request: AdShowRequest) {
        /** Prepares the interstitial of [activity]. */
        fun attach(activity: Activity) {
            request.getLoader(activity)
        }

        fun showInterstitial(
            tag: String,
            activity: Activity,
            runnable: Runnable,
            alternativeAdProvider: InterstitialLoader.AlternativeAdProvider?,
        ) = request.show(tag, activity, runnable, alternativeAdProvider)
    }

    companion object {
        /**
         * Set only by configure; a second call replaces it together with AppConfig.config.
         */
        private var instance: App? = null

        fun configure(
            app: Application,
            interstitial: AdShowRequest,
            adPool: BaseAdPool,
            appId: String,
            adIntent: Intent? = null,
        ) {
            AppConfig.config = AppConfig.Config(
                AppConfig.Settings(app.getString(R.string.mn_lica_base_url), app.getString(R.string.mn_lica_api_key))
            )
            instance = App(AdsManager(interstitial), adPool, appId, adIntent)
        }

        /**
         * checkNotNull throws IllegalStateException with this message while instance is null, so
         * any call to get before configure has run fails at once.
         */
        fun get(): App = checkNotNull(instance) { "livecams.App is not configured" }

        /** No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity. */
        fun open(context: Context) {
            context.startActivity(Intent(context, LiveCamsActivity::class.java))
        }
    }
}
