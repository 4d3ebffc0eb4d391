// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): the map view. The real one draws with a native
// renderer that can't load here; this one draws nothing, holds one MapLibreMap and hands it to getMapAsync callers
// (posted on the main thread) once onCreate has run, until onDestroy.
package org.maplibre.android.maps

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
    private val map = MapLibreMap(this)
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
