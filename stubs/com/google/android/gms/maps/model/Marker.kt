// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a marker on the map; remove() takes it off.
package com.google.android.gms.maps.model

/**
 * Position, title and icon are fixed here; the library's marker has setters for each.
 */
class Marker internal constructor(
    val position: LatLng,
    val title: String?,
    val icon: BitmapDescriptor?,
    private val onRemove: (Marker) -> Unit
) {
    fun remove() = onRemove(this)
}
