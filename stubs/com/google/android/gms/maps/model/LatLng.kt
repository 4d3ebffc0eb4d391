// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a geographic point.
package com.google.android.gms.maps.model

class LatLng(latitude: Double, longitude: Double) {
    @JvmField val latitude: Double = latitude.coerceIn(-90.0, 90.0)
    /**
     * Kept as given; the library wraps longitude into -180..180, so 190 becomes -170.
     */
    @JvmField val longitude: Double = longitude

    override fun equals(other: Any?) =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode() = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString() = "lat/lng: ($latitude,$longitude)"
}
