// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): where the camera looks and how close.
package org.maplibre.android.camera

import org.maplibre.android.geometry.LatLng

class CameraPosition(val target: LatLng?, val zoom: Double) {
    override fun toString() = "Target: $target, Zoom:$zoom"
}
