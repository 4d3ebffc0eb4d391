/*
 * Runs a factory that builds an ad services object. When that code is missing at runtime, it logs
 * at debug level and returns null. Other errors propagate.
 */
package adservices

import android.content.Context
import android.util.Log

internal object AdServicesLoader {

    fun invokeAdServices(
        context: Context,
        tag: String,
        manager: (Context) -> Any?
    ): Any? {
        return try {
            manager.invoke(context)
        } catch (e: NoClassDefFoundError) {
            Log.d(
                tag,
                "Unable to find adservices code, check manifest for uses-library tag, versionS="
                        + AdServicesInfo.version()
            )
            null
        }
    }
}
