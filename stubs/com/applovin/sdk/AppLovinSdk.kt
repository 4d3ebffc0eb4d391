// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served): start-up, settings and privacy.
// Only the members the app calls. Initialisation completes at once; no network, nothing is paid.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkConfiguration internal constructor()

class AppLovinSdkSettings internal constructor() {
    var isVerboseLoggingEnabled = false
        private set
    var userIdentifier: String? = null

    fun setVerboseLogging(enabled: Boolean) {
        isVerboseLoggingEnabled = enabled
    }
}

class AppLovinSdkInitializationConfiguration private constructor(val sdkKey: String) {
    class Builder internal constructor(private val sdkKey: String) {
        /**
         * Both settings are dropped; only the key reaches the built configuration.
         */
        fun setMediationProvider(provider: String): Builder = this
        fun setTestDeviceAdvertisingIds(ids: List<*>?): Builder = this
        fun build() = AppLovinSdkInitializationConfiguration(sdkKey)
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String, context: Context) = Builder(sdkKey)
    }
}

class AppLovinSdk private constructor() {
    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    val settings = AppLovinSdkSettings()

    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener?) {
        listener?.onSdkInitialized(AppLovinSdkConfiguration())
    }

    /**
     * Opens nothing; the SDK shows its mediation debugger screen.
     */
    fun showMediationDebugger() {}

    companion object {
        private val sdk = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = sdk
    }
}

object AppLovinPrivacySettings {
    @JvmStatic
    fun setHasUserConsent(consent: Boolean) {}
}
