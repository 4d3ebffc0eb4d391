package measurement

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent

/**
 * A coroutine-friendly wrapper over the Measurement API: registration of
 * attribution sources and triggers, deletion of registrations and the
 * API status query.
 *
 * ### Factory
 *
 * [MeasurementClient.create] picks the implementation matching the
 * AdServices version available on the device.
 */
abstract class MeasurementClient {

    /**
     * Delete previously registered attribution data described by [request].
     */
    abstract suspend fun deleteRegistrations(
        request: y7.a_2,
    ): Any?

    /**
     * Register an attribution source for the given input event.
     */
    abstract suspend fun registerSourceFromEvent(
        attributionUri: Uri,
        inputEvent: InputEvent,
    ): Any?

    /**
     * Register attribution sources described by [request].
     */
    abstract suspend fun registerSource(
        request: y7.m_2,
    ): Any?

    /**
     * Register a trigger for the given URI.
     */
    abstract suspend fun registerTrigger(
        trigger: Uri,
    ): Any?

    /**
     * Register a web-source attribution.
     */
    abstract suspend fun registerWebSource(
        request: y7.n_2,
    ): Any?

    /**
     * Register a web trigger described by [request].
     */
    abstract suspend fun registerWebTrigger(
        request: y7.o_2,
    ): Any?

    /**
     * Query the status of the Measurement API on this device.
     */
    abstract suspend fun getApiStatus(): Any?

    companion object {
        // Used for the version log line and handed to u7.b_2.a.a along with the legacy factory.
        private const val TAG = "MeasurementManager"

        /**
         * Produce the [MeasurementClient] matching the AdServices version
         * of the running OS. Returns `null` if neither version is high enough.
         */
        fun create(context: Context): MeasurementClient? {
            Log.d(TAG, "AdServicesInfo.version=${u7.a_2.a.a()}")

            // Branch order matters: a device passing both version checks gets
            // ServiceMeasurementClient. LegacyMeasurementClient is used only when the first check
            // fails and the second passes. Any other device gets null, so callers must handle a
            // missing client.
            return when {
                u7.a_2.a.a() >= 5 -> ServiceMeasurementClient(context)

                // Older versions go through the AdServices bridge.
                u7.a_2.a.b() >= 9 ->
                    u7.b_2.a.a(context, TAG) {
                        // Built inside the lambda, so MeasurementManager.get runs only if the
                        // lambda is invoked.
                        LegacyMeasurementClient(context)
                    }

                else -> null
            }
        }
    }
}
