// Shared part of the location-library stand-ins (Locus, SmartLocation, Play-services fused location): fixes from
// Android's LocationManager (under Robolectric, its shadow's simulated fixes), GPS provider first, else network.
package standin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

internal object DeviceLocation {

    fun hasPermission(context: Context) =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    private fun manager(context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun provider(manager: LocationManager) =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstOrNull { manager.isProviderEnabled(it) }

    /** Newest last fix of the enabled providers, or null. */
    @SuppressLint("MissingPermission")
    fun lastKnown(context: Context): Location? {
        if (!hasPermission(context)) return null
        val manager = manager(context)
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    /**
     * Delivers fixes on the main thread until removed (or after the first one when [oneFix]). Returns the registered
     * listener, or null when there is no permission or no location provider is on ([onUnavailable] says which).
     */
    @SuppressLint("MissingPermission")
    fun request(
        context: Context,
        intervalMs: Long,
        oneFix: Boolean,
        onUnavailable: (Exception) -> Unit = {},
        onFix: (Location) -> Unit
    ): LocationListener? {
        if (!hasPermission(context)) {
            onUnavailable(SecurityException("Location permission not granted"))
            return null
        }
        val manager = manager(context)
        val provider = provider(manager) ?: run {
            onUnavailable(IllegalStateException("Location services are off"))
            return null
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (oneFix) manager.removeUpdates(this)
                onFix(location)
            }

            override fun onProviderDisabled(provider: String) {}

            override fun onProviderEnabled(provider: String) {}
        }
        manager.requestLocationUpdates(provider, intervalMs, 0f, listener, Looper.getMainLooper())
        return listener
    }

    fun remove(context: Context, listener: LocationListener) = manager(context).removeUpdates(listener)
}
