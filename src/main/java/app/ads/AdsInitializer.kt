package app.ads

import callback.Callback

class AdsInitializer private constructor(
    val primaryLibrary: AdLibrary?,
    val admostInitListener: Callback,
    val rcAdapter: PrefsReader,
    val consentInformationConsumer: Callback,
    val optionalListener: Callback?
) {

    companion object {

        private var instance: AdsInitializer? = null

        @JvmStatic
        fun getInstance(): AdsInitializer? {
            return instance
        }

        @JvmStatic
        @JvmOverloads
        fun initializeWithListener(
            primaryLibrary: AdLibrary?,
            admostInitListener: Callback,
            rcAdapter: PrefsReader,
            consentInformationConsumer: Callback,
            optionalListener: Callback? = null
        ) {
            // Configuring a second library while one is already set throws IllegalStateException.
            if (getInstance()?.primaryLibrary != null && primaryLibrary != null) {
                error("Multiple ad libraries are configured. Configure only one of them in Application->onCreate")
            }
            // Once a library is set, later calls are ignored. While it is null, each call replaces
            // the instance.
            if (getInstance()?.primaryLibrary != null) {
                return
            }
            instance = AdsInitializer(
                primaryLibrary,
                admostInitListener,
                rcAdapter,
                consentInformationConsumer,
                optionalListener
            )
        }
    }
}
