// Stand-in for the MapLibre annotation plugin (org.maplibre.gl:android-plugin-annotation-v9): what a new symbol has.
package org.maplibre.android.plugins.annotation

import com.google.gson.JsonElement
import org.maplibre.android.geometry.LatLng

class SymbolOptions {
    internal var latLng: LatLng? = null
    internal var iconImage: String? = null
    internal var iconAnchor: String? = null
    internal var data: JsonElement? = null

    fun withLatLng(latLng: LatLng): SymbolOptions = apply { this.latLng = latLng }

    fun withIconImage(iconImage: String): SymbolOptions = apply { this.iconImage = iconImage }

    fun withIconAnchor(iconAnchor: String): SymbolOptions = apply { this.iconAnchor = iconAnchor }

    fun withData(data: JsonElement?): SymbolOptions = apply { this.data = data }
}
