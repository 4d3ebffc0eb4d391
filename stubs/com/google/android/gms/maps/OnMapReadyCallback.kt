// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the "map ready" callback of MapView.getMapAsync.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
