// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the map view. The served one needs the Google
// Play services app to draw and never calls back without it; this one draws nothing, holds one GoogleMap and hands it
// to getMapAsync callers (posted on the main thread) once onCreate has run, until onDestroy.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private val map = GoogleMap(handler)
    private val pending = mutableListOf<OnMapReadyCallback>()
    private var created = false
    private var destroyed = false

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (destroyed) return
        pending.add(callback)
        if (created) deliver()
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        deliver()
    }

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onLowMemory() {}

    fun onDestroy() {
        destroyed = true
        pending.clear()
        handler.removeCallbacksAndMessages(null)
    }

    private fun deliver() {
        handler.post {
            val callbacks = pending.toList()
            pending.clear()
            if (!destroyed) callbacks.forEach { it.onMapReady(map) }
        }
    }
}
