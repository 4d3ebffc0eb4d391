// Stand-in for Google Maps (com.google.android.gms:play-services-maps): where the camera looks and how close.
package com.google.android.gms.maps.model

/**
 * Has no tilt or bearing, unlike the library's.
 */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
