/*
 * Starts the Adjust SDK and sends Adjust events, many of which carry revenue totals kept in
 * RevenueStore. initialize builds the module, whose init configures and starts the SDK, and then
 * registers the lifecycle trackers. Ad revenue enters through trackCpmRevenue, which sends an
 * event for each threshold the revenue reaches and then adds to the stored total. Each cumulative
 * threshold event is sent at most once, using a saved set of keys. The other track methods read
 * the stored total and attach it whole, as the change since that token was last sent, or once per
 * token.
 */
package adjust

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.ads.AdRules
import app.ads.AppIdResolver
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * The constructor is private, so instances come only from initialize, and building one runs the
 * SDK setup in init.
 */
class AdjustModule private constructor(
    application: Application,
    appTokenRes: Int,
    pushToken: String?,
) {

    companion object {
        private  var instance: AdjustModule? = null

        /**
         * Each entry is called with every non-null ad id received after it was added.
         */
        val pendingCallbacks= mutableListOf<AdjustCallback>()

        /**
         * Called whenever the SDK reports a new attribution. It asks again for the ad id and
         * attribution through registerCallbacks.
         */
        private fun onAttributionChanged(
            module: AdjustModule,
            attribution: AdjustAttribution?,
        ) {
            module.registerCallbacks()
        }

        /**
         * A null id is dropped. A non-null id becomes the Firebase Analytics user id and is passed
         * to each pending callback in list order.
         */
        private fun onAdIdReceived(adId: String?) {
            if (adId == null) return

            Firebase.analytics.setUserId(adId)

            pendingCallbacks.forEach { callback ->
                callback.onAdIdReceived(adId)
            }

            Log.d("QW_AdjustModule", "Adjust ad id retrieved")
        }

        private fun onAttributionReceived(value: AdjustAttribution?) {
            if (value == null) return

            Log.d("QW_AdjustModule", "Adjust attribution retrieved")
        }

        /**
         * Each call builds a new module, which re-runs the SDK setup. It also registers another
         * set of lifecycle callbacks, so it is meant to be called once per process.
         */
        fun initialize(
            application: Application,
            appTokenRes: Int,
            mainActivityClass: Class<*>,
            pushToken: String?,
            onceEventRes: Int? = null,
            ) {
            val module = AdjustModule(
                application = application,
                appTokenRes = appTokenRes,
                pushToken = pushToken
            )

            instance = module

            AppTimeTracker.register(application)
            HomeEventRegistrar.registerCallbacks(application, mainActivityClass)

            if (onceEventRes != null) {
                OnceEventRegistrar.registerOnceEvent(application, onceEventRes)
            }
        }

        /**
         * Reads config keys named adjust_cumulative_<threshold>, where underscores stand for the
         * decimal point. For example, adjust_cumulative_0_05 gives the pair (0.05, its value).
         * Keys with a blank value, or whose suffix does not parse as a number, are skipped.
         */
        private fun loadCumulativePairs(context: Context): List<Pair<Double, String>> {
            val result = mutableListOf<Pair<Double, String>>()

            val keys = AppIdResolver.getStringSet(context, "adjust_cumulative_")

            for (key in keys) {
                val resId = AppIdResolver.getString(context, key)
                if (resId.isBlank()) continue

                val cumulative = key
                    .substringAfter("adjust_cumulative_")
                    .replace("_", ".")
                    .toDoubleOrNull() ?: continue

                result.add(Pair(cumulative, resId))
            }

            return result
        }

        /**
         * Compares revenue with each pair's first value and, for each one it reaches, sends the
         * event whose token is the string resource in second. For example, revenue 3.5 with pairs
         * (1,a), (3,b), (5,c) sends a and b, each with revenue 0.0035 after trackRevenue divides
         * by 1000.
         */
        fun trackCpmRevenue(context: Context, revenue: Double,  cpmPairList: List<Pair<Int, Int>>) {

            cpmPairList.forEach { pair ->
                if (revenue >= pair.first) {
                    trackRevenue(
                        context.getString(pair.second),
                        revenue
                    )
                }
            }

            trackCumulativeRevenue(context, revenue)
        }

        /**
         * Non-positive revenue is ignored. revenue / 1000 is added to the stored total. For
         * example, a stored 0.04 plus revenue 20 gives 0.06. The 0.05 threshold is reached, and if
         * "0.05" is not in the saved set, an event is sent with revenue 0.06.
         */
        fun trackCumulativeRevenue(context: Context, revenue: Double) {
            if (revenue <= 0) return

            val cumulativePairList = loadCumulativePairs(context)

            val newCumulative = RevenueStore
                .addCumulativeRevenue(context, revenue / 1000)

            val trackedRevenues = RevenueStore
                .getTrackedRevenues(context)

            cumulativePairList.forEach { pair ->
                val cumulative = pair.first
                val eventToken = pair.second
                // The threshold's Double text, such as "0.05", is the key that marks it as sent.
                val key = cumulative.toString()
                if (newCumulative >= cumulative && key !in trackedRevenues) {
                    val event = AdjustEvent(eventToken)
                    event.setRevenue(newCumulative, "USD")
                    Adjust.trackEvent(event)
                    Log.d("QW_AdjustModule", "Adjust revenue event tracked. Cumulative: $newCumulative, Revenue: $cumulative, eventToken: $eventToken")
                    trackedRevenues.add(key)
                    // Saving after each send records thresholds sent earlier in this loop even if
                    // a later step fails.
                    RevenueStore.saveTrackedRevenues(context, trackedRevenues)
                }
            }
        }

        /**
         * eventToken is a string resource id, which is resolved to the token text.
         */
        fun trackEvent(context: Context, eventToken: Int) {
            val event = AdjustEvent(context.getString(eventToken))
            Adjust.trackEvent(event)
        }

        /**
         * The flag is keyed by the resolved token text, and it is set only after the event has
         * been sent.
         */
        fun trackEventOnce(context: Context, eventToken: Int) {
            val eventTokenString = context.getString(eventToken)

            if (RevenueStore.isEventTracked(context, eventTokenString)) {
                return
            }
            trackEvent(context, eventToken)
            RevenueStore.markEventTracked(context, eventTokenString)
            Log.d("QW_AdjustModule", "Adjust event tracked once, eventToken: $eventTokenString")
        }

        /**
         * Attaches the whole stored total, not an increment.
         */
        fun trackCumulativeEvent(context: Context, eventToken: String) {
            val event = AdjustEvent(eventToken)
            val revenue = RevenueStore.getCumulativeRevenue(context)
            event.setRevenue(revenue, "USD")
            Adjust.trackEvent(event)
            Log.d("QW_AdjustModule", "Adjust cumulative event tracked. Revenue: $revenue, eventToken: $eventToken")
        }

        /**
         * Sends the revenue gained since this token was last sent. For example, a stored previous
         * value of 0.10 and a current total of 0.25 give 0.15. On the first call the previous
         * value is 0, so the whole total is sent.
         */
        fun trackRevenueEvent(context: Context, eventToken: String) {
            if (eventToken.isEmpty()) return

            val cumulative =
                RevenueStore.getCumulativeRevenue(context)

            val prev =
                RevenueStore.replaceEventCumulative(
                    context,
                    eventToken,
                    cumulative
                )

            val rawDiff = cumulative - prev
            val event = AdjustEvent(eventToken)

            // A negative difference sends the event without any revenue.
            if (rawDiff >= 0) {
                event.setRevenue(rawDiff, "USD")
            }

            Adjust.trackEvent(event)
            Log.d("QW_AdjustModule", "Adjust revenue event tracked. Cumulative: $cumulative, Revenue: $rawDiff, eventToken: $eventToken")
        }

        /**
         * Sends the full stored total, only the first time for each token.
         */
        fun trackRevenueEventOnce(context: Context, eventToken: String) {
            if (eventToken.isEmpty()) return

            if (RevenueStore.isEventTracked(context, eventToken)) {
                return
            }

            val cumulative =
                RevenueStore.getCumulativeRevenue(context)

            val event = AdjustEvent(eventToken)
            event.setRevenue(cumulative, "USD")
            Adjust.trackEvent(event)
            RevenueStore.markEventTracked(context, eventToken)
            Log.d("QW_AdjustModule", "Adjust revenue event tracked once. Cumulative: $cumulative, eventToken: $eventToken")
        }

        /**
         * Divides by 1000 and does not change the stored total.
         */
        fun trackRevenue(eventToken: String, revenue: Double) {
            val event = AdjustEvent(eventToken)
            event.setRevenue(revenue / 1000, "USD")
            Adjust.trackEvent(event)
        }
    }

    init {
        val token = application.getString(appTokenRes)
        // Debug mode chooses the sandbox environment and verbose logging. Otherwise it uses
        // production and warning-level logging.
        val environment = if (AdRules.isDebugMode(application)) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val logLevel = if (AdRules.isDebugMode(application)) {
            LogLevel.VERBOSE
        } else {
            LogLevel.WARN
        }

        val mine = AdjustConfig(application, token, environment).apply {
            setLogLevel(logLevel)
            setOnAttributionChangedListener { attribution ->
                onAttributionChanged(this@AdjustModule, attribution)
            }
            // Comes from manifest meta-data and may be null.
            setFbAppId(getFacebookAppId(application))
        }

        Adjust.initSdk(mine)
        Adjust.setPushToken(pushToken, application)

        // Asks for the ad id and attribution straight after initSdk, in addition to the requests
        // made on later attribution changes.
        registerCallbacks()
    }

    private fun getFacebookAppId(context: Context): String? {
        // Returns null when the app has no meta-data bundle or the key is absent.
        val metaData = context.packageManager
            .getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA,
            )
            .metaData
        return metaData?.getString("com.facebook.sdk.ApplicationId")
    }

    private fun registerCallbacks() {
        Adjust.getAdid { adId ->
            onAdIdReceived(adId)
        }
        Adjust.getAttribution { attribution ->
            onAttributionReceived(attribution)
        }
    }
}
