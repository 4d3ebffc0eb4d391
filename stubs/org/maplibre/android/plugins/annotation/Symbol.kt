// Stand-in for the MapLibre annotation plugin (org.maplibre.gl:android-plugin-annotation-v9): one symbol (icon marker).
package org.maplibre.android.plugins.annotation

import com.google.gson.JsonElement
import org.maplibre.android.geometry.LatLng

class Symbol internal constructor(
    val id: Long,
    var latLng: LatLng,
    var iconImage: String?,
    var iconAnchor: String?,
    val data: JsonElement?
)
