// Stand-in for Locus (com.github.BirjuVachhani:locus-android, not served): the current location once, or updates
// while a fragment lives, from Android's LocationManager (see standin.DeviceLocation). Unlike the library it asks for
// no permission itself; without one, or with location off, the result carries the error.
package com.birjuvachhani.locus

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import standin.DeviceLocation

class LocationResult(val location: Location?, val error: Throwable?)

object Locus {

    fun getCurrentLocation(context: Context, onResult: (LocationResult) -> Unit) {
        DeviceLocation.request(context, 0L, true, { onResult(LocationResult(null, it)) }) {
            onResult(LocationResult(it, null))
        }
    }

    /** Updates every second until the fragment is destroyed. */
    fun startLocationUpdates(fragment: Fragment, onResult: (LocationResult) -> Unit) {
        val context = fragment.requireContext().applicationContext
        val listener = DeviceLocation.request(context, 1000L, false, { onResult(LocationResult(null, it)) }) {
            onResult(LocationResult(it, null))
        } ?: return
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = DeviceLocation.remove(context, listener)
        })
    }
}
