// Stand-in for the MapLibre annotation plugin (org.maplibre.gl:android-plugin-annotation-v9): keeps the symbols of a
// map. As in the plugin, it listens for map clicks: a click within 24 dp of a symbol as last created/updated (Web
// Mercator pixels at the current zoom; the nearest wins) goes to its click listeners until one consumes it.
package org.maplibre.android.plugins.annotation

import androidx.collection.LongSparseArray
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import kotlin.math.hypot
import kotlin.math.pow

class SymbolManager(mapView: MapView, private val map: MapLibreMap, style: Style) {
    private val density = mapView.resources.displayMetrics.density
    private val clickListeners = mutableListOf<OnSymbolClickListener>()
    private val shown = LinkedHashMap<Long, LatLng>()
    private var nextId = 0L
    private var destroyed = false

    /** The symbols, by id. */
    val annotations = LongSparseArray<Symbol>()

    /**
     * Only stored; MapLibre's plugin applies them to its symbol layer.
     */
    var iconAllowOverlap: Boolean? = null
    var iconIgnorePlacement: Boolean? = null

    init {
        map.addOnMapClickListener { point -> !destroyed && onMapClick(point) }
    }

    fun addClickListener(listener: OnSymbolClickListener) {
        clickListeners.add(listener)
    }

    fun create(options: SymbolOptions): Symbol {
        // A missing latLng becomes 0,0 here; the plugin throws, as geometry is required.
        val symbol = Symbol(nextId++, options.latLng ?: LatLng(), options.iconImage, options.iconAnchor, options.data)
        annotations.put(symbol.id, symbol)
        shown[symbol.id] = LatLng(symbol.latLng.latitude, symbol.latLng.longitude)
        return symbol
    }

    fun update(symbol: Symbol) {
        if (annotations.containsKey(symbol.id)) {
            shown[symbol.id] = LatLng(symbol.latLng.latitude, symbol.latLng.longitude)
        }
    }

    fun delete(symbol: Symbol) {
        annotations.remove(symbol.id)
        shown.remove(symbol.id)
    }

    fun onDestroy() {
        destroyed = true
        annotations.clear()
        shown.clear()
        clickListeners.clear()
    }

    private fun onMapClick(point: LatLng): Boolean {
        val worldPx = 256 * 2.0.pow(map.cameraPosition.zoom)
        fun px(p: LatLng) = Pair((p.longitude + 180) / 360 * worldPx, CameraUpdateFactory.mercatorY(p.latitude) * worldPx)
        val (x, y) = px(point)
        val hit = shown.entries
            .map { (id, at) -> id to px(at).let { (sx, sy) -> hypot(sx - x, sy - y) } }
            .filter { it.second <= 24 * density }
            .minByOrNull { it.second }
            ?.let { annotations.get(it.first) }
            ?: return false
        return clickListeners.toList().any { it.onAnnotationClick(hit) }
    }
}
