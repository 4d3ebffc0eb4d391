// Stand-in for the AdMost SDK (admost.sdk, not served): start-up and consent only, the members the app calls.
// init completes at once (no network); no ad is ever served.
package admost.sdk.base

import android.app.Activity
import admost.sdk.listener.AdMostInitListener

class AdMostConfiguration private constructor(val appId: String) {
    class Builder(activity: Activity, private val appId: String) {
        fun build() = AdMostConfiguration(appId)
    }
}

class AdMost private constructor() {
    private var canRequest = false

    fun setCanRequestAds(value: Boolean) {
        canRequest = value
    }

    fun canRequestAds() = canRequest

    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener?) {
        // Completes synchronously and never fails in this stub, unlike the AdMost SDK, whose init
        // is asynchronous.
        listener?.onInitCompleted()
    }

    companion object {
        private val instance = AdMost()

        @JvmStatic
        fun getInstance() = instance
    }
}
