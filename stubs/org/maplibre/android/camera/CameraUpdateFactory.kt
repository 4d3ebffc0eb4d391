// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): camera changes. The new position is worked out
// on Web Mercator tiles of 256 px from the current one and the map view's size.
package org.maplibre.android.camera

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sin

object CameraUpdateFactory {
    @JvmStatic
    fun zoomIn(): CameraUpdate = CameraUpdate { map ->
        CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom + 1)
    }

    @JvmStatic
    fun zoomOut(): CameraUpdate = CameraUpdate { map ->
        CameraPosition(map.cameraPosition.target, map.cameraPosition.zoom - 1)
    }

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate { map ->
        CameraPosition(latLng, map.cameraPosition.zoom)
    }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double): CameraUpdate = CameraUpdate { CameraPosition(latLng, zoom) }

    /** Centres the bounds and takes the largest zoom at which they fit in the view less the padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate { map ->
        val (width, height) = map.viewSize()
        // Zoom is worked out here on a flat 256-pixel world from viewSize; MapLibre asks its own
        // renderer's projection, so the two can differ.
        val spanX = (bounds.longitudeEast - bounds.longitudeWest) / 360.0
        val spanY = mercatorY(bounds.latitudeSouth) - mercatorY(bounds.latitudeNorth)
        val fitX = if (spanX > 0) log2((width - 2 * padding).coerceAtLeast(1) / (256 * spanX)) else Double.MAX_VALUE
        val fitY = if (spanY > 0) log2((height - 2 * padding).coerceAtLeast(1) / (256 * spanY)) else Double.MAX_VALUE
        CameraPosition(bounds.center, min(fitX, fitY))
    }

    /** Latitude as a fraction of the world's height, 0 at the north edge of the Mercator square. */
    internal fun mercatorY(latitude: Double): Double {
        val s = sin(latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        return 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
    }
}
