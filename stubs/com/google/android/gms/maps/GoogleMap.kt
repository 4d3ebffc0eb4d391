// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the map controller. It keeps the map type,
// the camera (zoom within 0..21) and the markers the code adds; after each camera change the idle listener is called
// (posted). A marker click goes to the marker listener; when it doesn't consume it, the camera centres on the marker.
// Stand-in entry points for tests: markers (those on the map), simulateMarkerClick(marker), simulateMapClick(point).
package com.google.android.gms.maps

import android.os.Handler
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val handler: Handler) {
    private val shown = mutableListOf<Marker>()
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var markerClickListener: OnMarkerClickListener? = null
    private var mapClickListener: OnMapClickListener? = null

    /**
     * Kept only; nothing is drawn in any map type.
     */
    var mapType = MAP_TYPE_NORMAL

    val uiSettings = UiSettings()

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    /** Stand-in entry: the markers on the map. */
    val markers: List<Marker>
        get() = shown.toList()

    fun moveCamera(update: CameraUpdate) = applyCamera(update)

    /**
     * Jumps at once, like moveCamera; the library moves the camera over time and reports idle
     * after the animation.
     */
    fun animateCamera(update: CameraUpdate) = applyCamera(update)

    fun addMarker(options: MarkerOptions): Marker? {
        val position = options.position ?: throw IllegalArgumentException("no position in marker options")
        return Marker(position, options.title, options.icon) { shown.remove(it) }.also { shown.add(it) }
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    /** Stand-in entry: a tap on [marker]. */
    fun simulateMarkerClick(marker: Marker) {
        if (marker !in shown) return
        // Only centres the camera; the library also opens the marker's info window when the marker
        // has a title.
        if (markerClickListener?.onMarkerClick(marker) != true) applyCamera(CameraUpdateFactory.newLatLng(marker.position))
    }

    /** Stand-in entry: a tap on the map, off the markers. */
    fun simulateMapClick(point: LatLng) {
        mapClickListener?.onMapClick(point)
    }

    private fun applyCamera(update: CameraUpdate) {
        val next = update.apply(cameraPosition)
        cameraPosition = CameraPosition(next.target, next.zoom.coerceIn(0f, 21f))
        handler.post { cameraIdleListener?.onCameraIdle() }
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_TERRAIN = 3
        const val MAP_TYPE_HYBRID = 4
    }
}
