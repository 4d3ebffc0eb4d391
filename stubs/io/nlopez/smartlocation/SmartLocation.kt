// Stand-in for SmartLocation (io.nlopez.smartlocation:library, not served): location fixes from Android's
// LocationManager (see standin.DeviceLocation), once or continuously, for the given context until stop().
package io.nlopez.smartlocation

import android.content.Context
import android.location.LocationListener
import io.nlopez.smartlocation.location.config.LocationParams
import standin.DeviceLocation
import java.util.WeakHashMap

class SmartLocation private constructor(private val context: Context) {

    fun location(): LocationControl = LocationControl(context)

    class LocationControl internal constructor(private val context: Context) {
        private var params = LocationParams.BEST_EFFORT
        private var oneFix = false

        fun config(params: LocationParams): LocationControl = apply { this.params = params }

        fun oneFix(): LocationControl = apply { oneFix = true }

        fun continuous(): LocationControl = apply { oneFix = false }

        fun start(listener: OnLocationUpdatedListener) {
            stop()
            DeviceLocation.request(context, params.interval, oneFix) { listener.onLocationUpdated(it) }
                ?.let { active[context] = it }
        }

        fun stop() {
            active.remove(context)?.let { DeviceLocation.remove(context, it) }
        }
    }

    companion object {
        private val active = WeakHashMap<Context, LocationListener>()

        @JvmStatic
        fun with(context: Context) = SmartLocation(context)
    }
}
