// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): the map view. The real one draws with a native
// renderer that can't load here; this one draws nothing, holds one MapLibreMap and hands it to getMapAsync callers
// (posted on the main thread) once onCreate has run, until onDestroy (standin.StandInMapView).
package org.maplibre.android.maps

import android.content.Context
import android.util.AttributeSet
import standin.StandInMapView

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandInMapView<OnMapReadyCallback>(context, attrs, defStyleAttr) {

    private val map = MapLibreMap(this)

    override fun ready(callback: OnMapReadyCallback) = callback.onMapReady(map)
}
