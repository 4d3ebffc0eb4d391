// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): the "map ready" callback of MapView.getMapAsync.
package org.maplibre.android.maps

fun interface OnMapReadyCallback {
    fun onMapReady(mapLibreMap: MapLibreMap)
}
