// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the map view. The served one needs the Google
// Play services app to draw and never calls back without it; this one draws nothing, holds one GoogleMap and hands it
// to getMapAsync callers (posted on the main thread) once onCreate has run, until onDestroy (standin.StandInMapView).
package com.google.android.gms.maps

import android.content.Context
import android.util.AttributeSet
import standin.StandInMapView

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandInMapView<OnMapReadyCallback>(context, attrs, defStyleAttr) {

    private val map = GoogleMap(mainHandler)

    override fun ready(callback: OnMapReadyCallback) = callback.onMapReady(map)

    /**
     * Does nothing; the library's view passes it to the map so the map can free memory.
     */
    fun onLowMemory() {}
}
