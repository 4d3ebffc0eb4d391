/*
 * Holds one process-wide CheckInstallManager, made by init and returned by getInstance, which
 * throws IllegalStateException before init has run.
 */
package org.greenrobot.checkinstall

import app.ads.AdShowRequest
import app.ads.BannerLoader

/**
 * Process-wide set-up of the new-app scan: its interstitial request, banner loader and whether the
 * monitor's notification is silent. init runs in the Application's onCreate; getInstance() throws until then.
 */
class CheckInstallManager private constructor(
    val interstitials: AdShowRequest,
    val banners: BannerLoader,
    private val silentInstallMode: Boolean,
) {
    fun getSilentInstallMode(): Boolean = silentInstallMode

    companion object {
        /**
         * A plain field, set on each init call and read on every getInstance call.
         */
        private var instance: CheckInstallManager? = null

        /**
         * silentInstallMode defaults to true when omitted; calling init again replaces the earlier
         * instance.
         */
        fun init(interstitials: AdShowRequest, banners: BannerLoader, silentInstallMode: Boolean = true) {
            instance = CheckInstallManager(interstitials, banners, silentInstallMode)
        }

        fun getInstance(): CheckInstallManager = checkNotNull(instance) { "CheckInstallManager is not configured" }
    }
}
