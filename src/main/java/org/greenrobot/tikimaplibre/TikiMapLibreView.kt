/*
 * Wraps a MapLibre MapView in a FrameLayout and offers a small marker and camera API on top of it.
 * The host calls attachToLifecycle so that lifecycle events are forwarded to the MapView. It calls
 * loadMap or loadMapWithStyle to get the map asynchronously, apply a style JSON read from assets
 * and create the SymbolManager that holds every marker. Until that style callback runs,
 * mapInstance and symbolManager stay null, and the marker and camera calls return without doing
 * anything. Markers are keyed by caller-chosen string ids and tagged with a marker_id JSON
 * property, which the symbol click listener reads back to report clicks by id.
 */
package org.greenrobot.tikimaplibre

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.JsonObject

import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager
import org.maplibre.android.plugins.annotation.SymbolOptions

import tikimap.MapLibreStyleHelper
import tikimap.R

class TikiMapLibreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Assigned once in init from the inflated layout, so it is never null after construction.
     */
    private val mapView: MapView
    /**
     * Set inside the getMapAsync callback. Every camera method and both marker-add methods check
     * it and return early while it is still null.
     */
    private var mapInstance: MapLibreMap? = null
    /**
     * Created only after the style has loaded. addIconMarker, addBitmapMarker and
     * updateMarkerPosition return early while it is null.
     */
    private var symbolManager: SymbolManager? = null

    /**
     * Read only in onCreate. If attachToLifecycle runs first on an owner that is already CREATED,
     * addObserver delivers onCreate at once, before loadMap has stored the bundle, and the MapView
     * then gets null.
     */
    private var savedState: Bundle? = null
    /**
     * Default asset name. It is kept whenever loadMapWithStyle receives null or an empty string.
     */
    private var styleAssetName: String = "tiki_libre_map_planet_style.json"
    /**
     * Kept in a field so the style callback invokes the callback passed to the most recent load
     * call.
     */
    private var onMapReady: (() -> Unit)? = null

    /**
     * The three listeners are read when an event fires, not when the map loads, so they can be set
     * before or after loadMap.
     */
    private var markerClickListener: ((String) -> Unit)? = null
    private var userInteractionListener: (() -> Unit)? = null
    private var mapClickListener: ((LatLng) -> Unit)? = null

    /**
     * Maps caller id to live Symbol. addIconMarker and addBitmapMarker call removeMarker first, so
     * a repeated id replaces the old symbol instead of adding a second one.
     */
    private val markers = mutableMapOf<String, Symbol>()
    private val lineSourceId = "line-source"
    private val fillSourceId = "fill-source"

    init {
        // Runs before inflation because the MapView in the layout needs the MapLibre singleton to
        // be initialised when it is constructed.
        MapLibre.getInstance(context.applicationContext, null, WellKnownTileServer.MapLibre)

        // With attachToRoot true, inflate returns this view itself, so findViewById searches the
        // children that were just added.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mn_tlibre_view_map, this, true)

        mapView = view.findViewById<MapView>(R.id.mapLibreView)!!
    }

    fun attachToLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun loadMap(savedInstanceState: Bundle?, onMapReady: () -> Unit) {
        loadMapWithStyle(savedInstanceState, null, onMapReady)
    }

    fun loadMapWithStyle(
        savedInstanceState: Bundle?,
        styleJsonAssetName: String?,
        onMapReady: () -> Unit
    ) {
        this.savedState = savedInstanceState
        // For example, with a null or "" argument the name stays at whatever it was before, which
        // may be a custom name from an earlier call.
        this.styleAssetName = styleJsonAssetName?.takeIf { it.isNotEmpty() }
            ?: styleAssetName
        this.onMapReady = onMapReady

        // The lambda runs later, so loadMapWithStyle returns before mapInstance is set.
        mapView.getMapAsync { map ->
            mapInstance = map
            // Zoom is clamped to the range 2 to 19. The moveCameraTo default of 17 lies inside it.
            map.setMinZoomPreference(2.0)
            map.setMaxZoomPreference(19.0)
            // The user interaction listener fires only when the move-start reason equals 1. Camera
            // moves with any other reason are ignored.
            map.addOnCameraMoveStartedListener { reason ->
                if (reason == 1) userInteractionListener?.invoke()
            }
            // The click is consumed only when a listener is set
            map.addOnMapClickListener { point ->
                mapClickListener?.let {
                    it(point)
                    true
                } ?: false
            }

            // The style JSON is re-read from the asset on every load call, using the name resolved
            // above.
            val styleBuilder = Style
                .Builder()
                .fromJson(MapLibreStyleHelper.readTikiStyleJson(context, styleAssetName))

            // Everything in this callback depends on the style being loaded, so the SymbolManager
            // and onMapReady must stay inside it.
            map.setStyle(styleBuilder) { style ->
                MapLibreStyleHelper.setupDefaultStyle(style)

                symbolManager = SymbolManager(mapView, map, style).apply {
                    // Both flags make marker icons draw even when they collide with each other or
                    // with other symbols.
                    iconAllowOverlap = true
                    iconIgnorePlacement = true
                    // Returning true consumes every symbol click. A symbol without a marker_id is
                    // still consumed but triggers no callback.
                    addClickListener { symbol ->
                        val data = symbol.data?.asJsonObject
                        val markerId = data?.get("marker_id")?.asString
                        if (markerId != null) markerClickListener?.invoke(markerId)
                        true
                    }
                }

                // Invoked after symbolManager is assigned, so callers can add markers directly
                // from onMapReady.
                this.onMapReady?.invoke()
            }
        }
    }

    fun setOnMapClickListener(listener: (LatLng) -> Unit) {
        mapClickListener = listener
    }

    fun clearOnMapClickListener() {
        mapClickListener = null
    }

    fun setOnMarkerClickListener(listener: (String) -> Unit) {
        markerClickListener = listener
    }

    fun setOnUserInteractionListener(listener: () -> Unit) {
        userInteractionListener = listener
    }

    override fun onCreate(owner: LifecycleOwner) {
        mapView.onCreate(savedState)
    }

    override fun onStart(owner: LifecycleOwner) {
        mapView.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        mapView.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        mapView.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The SymbolManager is torn down before the MapView it was built on. Removing the observer
        // stops further callbacks from this owner.
        symbolManager?.onDestroy()
        mapView.onDestroy()
        owner.lifecycle.removeObserver(this)
    }

    // =========================
    // MARKER API
    // =========================

    fun addIconMarker(
        id: String,
        lat: Double,
        lng: Double,
        iconRes: Int,
        anchor: String = "bottom"
    ) {
        // Any of these returns early if the map or its style has not finished loading, so the
        // marker is silently dropped.
        val symbol = symbolManager ?: return
        val map = mapInstance ?: return
        val style = map.style ?: return

        // One shared icon entry per drawable resource, e.g. "icon_2131230800". It is registered
        // only when style.getImage finds no entry under that name.
        val iconId = "icon_$iconRes"
        if (style.getImage(iconId) == null) {
            style.addImage(iconId, loadIconBitmap(iconRes))
        }

        // The existing symbol for this id is deleted, but its registered icon image stays in the
        // style for reuse.
        removeMarker(id)

        // Clicks are reported by id: the symbol click listener in loadMapWithStyle reads this
        // marker_id property back.
        val data = JsonObject().apply { addProperty("marker_id", id) }

        val options = SymbolOptions()
            .withLatLng(LatLng(lat, lng))
            .withIconImage(iconId)
            .withIconAnchor(anchor)
            .withData(data)

        // The returned Symbol is kept so that updateMarkerPosition and removeMarker can act on it
        // later.
        val marker = symbol.create(options)
        markers[id] = marker
    }

    fun addBitmapMarker(
        id: String,
        lat: Double,
        lng: Double,
        bitmap: Bitmap,
        anchor: String = "bottom"
    ) {
        val symbol = symbolManager ?: return
        val map = mapInstance ?: return
        val style = map.style ?: return

        // The image name comes from the marker id, for example id "bus7" gives "icon_bus7". Unlike
        // addIconMarker, addImage runs on every call without a getImage check.
        val iconId = "icon_$id"
        style.addImage(iconId, bitmap)

        removeMarker(id)

        val data = JsonObject().apply { addProperty("marker_id", id) }

        val options = SymbolOptions()
            .withLatLng(LatLng(lat, lng))
            .withIconImage(iconId)
            .withIconAnchor(anchor)
            .withData(data)

        val marker = symbol.create(options)
        markers[id] = marker
    }

    /**
     * Does nothing for an unknown id or before the map is ready. The symbol's latLng is changed in
     * place, then pushed to the manager with update.
     */
    fun updateMarkerPosition(id: String, lat: Double, lng: Double) {
        val symbol = symbolManager ?: return
        val marker = markers[id] ?: return

        marker.latLng = LatLng(lat, lng)
        symbol.update(marker)
    }

    /**
     * An unknown id is a no-op. If symbolManager is null, the entry is still dropped from markers.
     */
    fun removeMarker(id: String) {
        val marker = markers[id] ?: return
        symbolManager?.delete(marker)
        markers.remove(id)
    }

    // =========================
    // CAMERA API
    // =========================

    val mapCenter: LatLng?
        get() = mapInstance?.cameraPosition?.target

    /**
     * Null until the map is ready and its location component has a last known location.
     */
    val userLocation: LatLng?
        get() {
            val location: Location? = mapInstance?.locationComponent?.lastKnownLocation
            return location?.let { LatLng(it.latitude, it.longitude) }
        }

    /**
     * Returns null before the map is ready. Otherwise the zoom animates by one step.
     */
    fun zoomIn() = mapInstance?.animateCamera(CameraUpdateFactory.zoomIn())

    fun zoomOut() = mapInstance?.animateCamera(CameraUpdateFactory.zoomOut())

    /**
     * An empty list does nothing. A single point only re-centres the camera and keeps the current
     * zoom. Two or more points fit their bounding box, with padding in pixels on every side.
     */
    fun fitToPoints(points: List<LatLng>, padding: Int = 100) {
        if (points.isEmpty()) return
        val map = mapInstance ?: return
        if (points.size == 1) {
            map.animateCamera(CameraUpdateFactory.newLatLng(points[0]))
            return
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(points).build(), padding))
    }

    /**
     * Animates rather than jumps. The default zoom of 17 falls within the 2 to 19 limits set at
     * load time.
     */
    fun moveCameraTo(lat: Double, lng: Double, zoom: Double = 17.0) {
        mapInstance?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
    }

    // Scales the drawable to a 48dp wide bitmap, keeping its aspect ratio
    private fun loadIconBitmap(resId: Int): Bitmap {
        // A missing drawable falls back to a blank 1x1 bitmap, so marker creation still succeeds.
        val drawable = ResourcesCompat.getDrawable(resources, resId, null)
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        val targetWidthDp = 48f
        // For example, at density 2.75 the width is 48 * 2.75 = 132 px.
        val targetWidthPx = (targetWidthDp * resources.displayMetrics.density).toInt()

        // Both sides are coerced to at least 1, so a drawable with no intrinsic size (reported as
        // -1) gives a ratio of 1 instead of a negative or divide-by-zero value. A 100x150 image
        // gives 1.5, which makes 198 px high at 132 px wide.
        val aspectRatio = drawable.intrinsicHeight.coerceAtLeast(1).toFloat() /
                drawable.intrinsicWidth.coerceAtLeast(1)

        val targetHeightPx = (targetWidthPx * aspectRatio).toInt()

        // Bitmap drawables are scaled straight from their existing bitmap.
        if (drawable is BitmapDrawable) {
            return Bitmap.createScaledBitmap(
                drawable.bitmap,
                targetWidthPx,
                targetHeightPx,
                true
            )
        }

        // Other drawables, such as vectors, are first rasterised at their intrinsic size and then
        // scaled to the target size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return Bitmap.createScaledBitmap(
            bitmap,
            targetWidthPx,
            targetHeightPx,
            true
        )
    }

}
