package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

/**
 * [MeasurementClient] implementation that obtains the Measurement
 * API through `MeasurementManager.get`.
 *
 * API surface is identical to [ServiceMeasurementClient] — only the
 * way the `MeasurementManager` is obtained differs.
 */
class LegacyMeasurementClient(
    context: Context,
) : y7.l_2(
    MeasurementManager.get(context),
)
