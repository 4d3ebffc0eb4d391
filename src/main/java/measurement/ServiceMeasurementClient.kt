package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context

/**
 * [MeasurementClient] implementation that obtains `MeasurementManager`
 * directly via `getSystemService()`.
 */
class ServiceMeasurementClient(
    context: Context,
) : y7.l_2(
    context.getSystemService(MeasurementManager::class.java),
)
