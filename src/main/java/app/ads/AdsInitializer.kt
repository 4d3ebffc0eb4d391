/*
 * Keeps one process-wide AdsInitializer that bundles the ad library, the listeners and the config
 * reader passed at startup. initializeWithListener creates it, and getInstance returns it, or null
 * before the first call.
 */
package app.ads

import android.content.Context
import androidx.core.util.Consumer

class AdsInitializer private constructor(
    val primaryLibrary: AdLibrary?,
    val admostInitListener: Consumer<Any>,
    val rcAdapter: PrefsReader,
    val consentInformationConsumer: Consumer<Any>,
    val optionalListener: Consumer<Context>?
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
            admostInitListener: Consumer<Any>,
            rcAdapter: PrefsReader,
            consentInformationConsumer: Consumer<Any>,
            optionalListener: Consumer<Context>? = null
        ) {
            // A call that passes a non-null library after one is already stored fails with
            // IllegalStateException from error().
            if (getInstance()?.primaryLibrary != null && primaryLibrary != null) {
                error("Multiple ad libraries are configured. Configure only one of them in Application->onCreate")
            }
            // Once a library is stored, calls with a null library are ignored. Otherwise,
            // including when the stored library is null, each call replaces the instance.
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
