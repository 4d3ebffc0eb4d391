// Stand-in for the Adjust v5 SDK (com.adjust.sdk:adjust-android, not served): only the members the app calls.
// Nothing is sent anywhere; the ad id and attribution are never known (listeners get null at once).
package com.adjust.sdk

import android.content.Context

enum class LogLevel { VERBOSE, WARN }

class AdjustAttribution

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}

fun interface OnAttributionReadListener {
    fun onAttributionRead(attribution: AdjustAttribution?)
}

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution?)
}

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    private var logLevel: LogLevel? = null
    private var attributionListener: OnAttributionChangedListener? = null
    private var fbAppId: String? = null

    /**
     * The level is kept, but nothing here logs.
     */
    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    /**
     * The listener is kept but never called, because attribution never arrives here; the SDK calls
     * it when attribution arrives or changes.
     */
    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        attributionListener = listener
    }

    fun setFbAppId(id: String?) {
        fbAppId = id
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

class AdjustAdRevenue(val source: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set
    private var network: String? = null
    private var unit: String? = null
    private var placement: String? = null

    fun setAdRevenueNetwork(value: String?) {
        network = value
    }

    fun setAdRevenueUnit(value: String?) {
        unit = value
    }

    fun setAdRevenuePlacement(value: String?) {
        placement = value
    }

    fun setRevenue(revenue: Double?, currency: String?) {
        this.revenue = revenue
        this.currency = currency
    }
}

object Adjust {
    @JvmStatic
    fun initSdk(config: AdjustConfig) {}

    @JvmStatic
    fun setPushToken(token: String?, context: Context) {}

    @JvmStatic
    fun getAdid(listener: OnAdidReadListener) = listener.onAdidRead(null)

    @JvmStatic
    fun getAttribution(listener: OnAttributionReadListener) = listener.onAttributionRead(null)

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {}

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {}
}
