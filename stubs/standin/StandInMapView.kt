// Shared part of the map-view stand-ins (Google Maps, MapLibre): a view that draws nothing, holds one map and hands it
// to getMapAsync callers (posted on the main thread) once onCreate has run, until onDestroy.
package standin

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class StandInMapView<C>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    protected val mainHandler = Handler(Looper.getMainLooper())
    private val pending = mutableListOf<C>()
    private var created = false
    private var destroyed = false

    /** Hands the map to [callback]. */
    protected abstract fun ready(callback: C)

    fun getMapAsync(callback: C) {
        if (destroyed) return
        pending.add(callback)
        if (created) deliver()
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        deliver()
    }

    /**
     * These lifecycle calls do nothing in this stub, unlike the map libraries' MapView, whose
     * forwarded lifecycle calls drive loading and rendering of the map.
     */
    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {
        destroyed = true
        pending.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun deliver() {
        mainHandler.post {
            val callbacks = pending.toList()
            pending.clear()
            if (!destroyed) callbacks.forEach { ready(it) }
        }
    }
}
