// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): a geographic point.
package org.maplibre.android.geometry

/**
 * Unlike MapLibre's, accepts latitudes beyond ±90.
 */
class LatLng(var latitude: Double = 0.0, var longitude: Double = 0.0) {
    override fun equals(other: Any?) =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode() = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString() = "LatLng [latitude=$latitude, longitude=$longitude]"
}
