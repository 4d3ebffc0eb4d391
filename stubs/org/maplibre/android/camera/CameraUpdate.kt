// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): a change of the camera, as made by CameraUpdateFactory.
package org.maplibre.android.camera

import org.maplibre.android.maps.MapLibreMap

fun interface CameraUpdate {
    fun getCameraPosition(mapLibreMap: MapLibreMap): CameraPosition?
}
