// Stand-in for SmartLocation (io.nlopez.smartlocation:library, not served): the fix callback.
package io.nlopez.smartlocation

import android.location.Location

fun interface OnLocationUpdatedListener {
    fun onLocationUpdated(location: Location)
}
