// Stand-in for MapLibre Native Android (org.maplibre.gl:android-sdk): the map controller. It keeps the camera (zoom
// held within the min/max preference), loads a style from JSON (a style must be a JSON object with "version": 8,
// "sources" and "layers", as MapLibre requires; any other fails to load and calls nothing back) and passes map clicks
// to its listeners in order until one consumes the click.
// Stand-in entry points for tests: simulateClick(point) is a tap on the map at that point; simulateGesture(update)
// is a pan/zoom by the user (camera move reason REASON_API_GESTURE).
package org.maplibre.android.maps

import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.location.LocationComponent

class MapLibreMap internal constructor(private val mapView: MapView) {

    private val handler = Handler(Looper.getMainLooper())
    private val cameraMoveStartedListeners = mutableListOf<OnCameraMoveStartedListener>()
    private val mapClickListeners = mutableListOf<OnMapClickListener>()
    private var minZoom = 0.0
    private var maxZoom = 25.5
    private var loadedStyle: Style? = null

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0.0)
        private set

    val locationComponent = LocationComponent()

    fun setMinZoomPreference(minZoom: Double) {
        this.minZoom = minZoom
        cameraPosition = CameraPosition(cameraPosition.target, cameraPosition.zoom.coerceIn(this.minZoom, maxZoom))
    }

    fun setMaxZoomPreference(maxZoom: Double) {
        this.maxZoom = maxZoom
        cameraPosition = CameraPosition(cameraPosition.target, cameraPosition.zoom.coerceIn(minZoom, this.maxZoom))
    }

    fun addOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener) {
        cameraMoveStartedListeners.add(listener)
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners.add(listener)
    }

    fun moveCamera(update: CameraUpdate) = applyCamera(update, OnCameraMoveStartedListener.REASON_API_ANIMATION)

    /**
     * Moves at once, like moveCamera; MapLibre animates over a duration and reaches the new
     * position only when the animation ends.
     */
    fun animateCamera(update: CameraUpdate) = applyCamera(update, OnCameraMoveStartedListener.REASON_API_ANIMATION)

    /** The style, once it has loaded. */
    val style: Style?
        get() = loadedStyle?.takeIf { it.isFullyLoaded }

    fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded) {
        loadedStyle = null
        val json = try {
            JSONObject(builder.json ?: "").also {
                require(it.optInt("version") == 8 && it.has("sources") && it.has("layers")) { "not a style" }
            }
        } catch (e: Exception) {
            Log.e("MapLibreMap", "Failed to load style: ${e.message}")
            return
        }
        val loaded = Style(json)
        loadedStyle = loaded
        handler.post {
            if (loadedStyle !== loaded) return@post
            loaded.isFullyLoaded = true
            callback.onStyleLoaded(loaded)
        }
    }

    /** Stand-in entry: a tap on the map at [point]. Returns whether a listener consumed it. */
    fun simulateClick(point: LatLng): Boolean = mapClickListeners.toList().any { it.onMapClick(point) }

    /** Stand-in entry: the user moves the camera with a gesture. */
    fun simulateGesture(update: CameraUpdate) = applyCamera(update, OnCameraMoveStartedListener.REASON_API_GESTURE)

    /**
     * An unmeasured view counts as 1080x1920 pixels here; MapLibre uses the view's actual size.
     */
    internal fun viewSize(): Pair<Int, Int> =
        Pair(mapView.width.takeIf { it > 0 } ?: 1080, mapView.height.takeIf { it > 0 } ?: 1920)

    private fun applyCamera(update: CameraUpdate, reason: Int) {
        val next = update.getCameraPosition(this) ?: return
        cameraMoveStartedListeners.toList().forEach { it.onCameraMoveStarted(reason) }
        cameraPosition = CameraPosition(next.target ?: cameraPosition.target, next.zoom.coerceIn(minZoom, maxZoom))
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_API_GESTURE = 1
            const val REASON_DEVELOPER_ANIMATION = 2
            const val REASON_API_ANIMATION = 3
        }
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng): Boolean
    }
}
