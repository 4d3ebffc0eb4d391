/*
 * Shows video locations from an activity-scoped ExploreViewModel as markers on a hybrid Google
 * map, and lets the user pick one and open it on the home screen. The MapView is created in
 * onViewCreated and driven by the fragment lifecycle callbacks, and the observers start only after
 * onMapReady has stored googleMap. New location lists and camera-idle zoom changes both go through
 * refreshMarkers, which rebuilds every marker as either a scaled pin or a rounded thumbnail
 * depending on zoom. Tapping a marker stores selectedLocation and shows the watch card; tapping
 * the map hides it.
 */
package org.greenrobot.livecams.view.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.ads.AdRules
import app.ads.AppIdResolver
import app.explore.ExploreUiState
import app.explore.ExploreViewModel
import app.res.DrawableIds
import app.res.ViewIds

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import app.map.VideoLocation

import org.greenrobot.livecams.view.LiveCamsActivity

import ui.binding.MapBinding

import util.observe

class MapFragment : Fragment(), OnMapReadyCallback {
    private var binding: MapBinding? = null

    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap

    /**
     * Starts at 0, the same zoom as the initial camera, so the first idle event does not rebuild
     * markers; they are first built when locations arrive.
     */
    private var currentZoom: Float = 0f

    /**
     * Defines what marker to show based on zoom level.
     */
    private val zoomThreshold: Float = 5f

    private var selectedLocation: VideoLocation? = null

    /**
     * Scoped to the activity, so the selection made here is seen by other fragments that use the
     * same activity's ExploreViewModel.
     */
    private val viewModel: ExploreViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Holds every marker currently on the map so that refreshMarkers can remove them before adding
     * new ones.
     */
    private val markers = mutableListOf<Marker>()

    private var locations: List<VideoLocation> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView is destroyed while binding is still set; binding is cleared afterwards, and
        // the map callbacks check it to ignore late events.
        mapView.onDestroy()
        super.onDestroyView()
        binding = null
    }

    /**
     * Main entry point after layout is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMapView(savedInstanceState)
        setupBackButton()
        setupZoomButtons()
    }

    /**
     * Setup MapView lifecycle and register callback.
     */
    private fun setupMapView(savedInstanceState: Bundle?) {
        // mapView is lateinit and is assigned only here, so onStart and the later lifecycle
        // callbacks rely on onViewCreated having run first.
        mapView = binding!!.mapView
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        // Without a context the map is still set up, but the update container keeps its layout
        // visibility.
        val context = context ?: return

        binding?.fragmentContainerUpdate?.visibility =
            when {
                AppIdResolver.isEnabled(context, "update_data_button_enabled") -> View.VISIBLE
                else -> View.GONE
            }
    }

    /**
     * Configure watch button behavior.
     */
    private fun setupBackButton() {
        // Does nothing when no marker is selected, because hideInfo clears selectedLocation.
        binding!!.watchButtonCard.setOnClickListener {
            selectedLocation?.let { location ->
                viewModel.selectVideoFromMap(location)
                hideInfo()
                (activity as? LiveCamsActivity)?.navigateTo(ViewIds.navMnLicaHomeFragment)
            }
        }
    }

    /**
     * Clips the bitmap to a rounded rectangle and strokes a red border along the same shape,
     * keeping the input size. For example, for a 240x180 input with the default border of 4, the
     * inset is 2 and the rect is (2, 2, 238, 178).
     */
    fun createRoundedBitmap(
        originalBitmap: Bitmap,
        cornerRadius: Float = 10f,
        borderWidth: Float = 4f
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        val outputBitmap = createBitmap(width, height)
        val canvas = Canvas(outputBitmap)

        // Paint for the bitmap
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // Paint for the border
        val borderPaint = Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            isAntiAlias = true
        }

        // Deflate so the centered border stays fully inside bounds
        val inset = borderWidth / 2f
        val rect = RectF(inset, inset, width - inset, height - inset)

        val clipPath = Path().apply {
            addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }

        // The clip is saved and restored so that it limits only the bitmap draw and not the border
        // drawn afterwards.
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
        canvas.restore()

        // Draw border after clipping
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)

        return outputBitmap
    }

    private fun setupZoomButtons() {
        // Clicks can arrive before onMapReady, so the lateinit map is checked before use.
        binding!!.btnZoomIn.setOnClickListener {
            if (::googleMap.isInitialized) googleMap.animateCamera(CameraUpdateFactory.zoomIn())
        }

        binding!!.btnZoomOut.setOnClickListener {
            if (::googleMap.isInitialized) googleMap.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * Happens when GoogleMap is ready to be used.
     */
    override fun onMapReady(map: GoogleMap) {
        // The map can become ready after the view is destroyed, in which case nothing is set up.
        if (binding == null) {
            return
        }

        this.googleMap = map

        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        googleMap.uiSettings.isZoomControlsEnabled = false

        // Set initial camera position instantly
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 0f)
        )

        /**
         * Rebuild markers only when camera stops moving.
         */
        googleMap.setOnCameraIdleListener {
            if (binding == null) {
                return@setOnCameraIdleListener
            }
            val newZoom = googleMap.cameraPosition.zoom
            // Float equality means pans that keep the same zoom do not rebuild markers.
            if (newZoom != currentZoom) {
                currentZoom = newZoom
                refreshMarkers()
            }
        }

        googleMap.setOnMarkerClickListener { marker ->
            if (binding == null) {
                // Returning true consumes the click, so the map's default marker handling is
                // skipped, and the code moves the camera itself.
                return@setOnMarkerClickListener true
            }
            val location = findLocation(marker)
            if (location != null) {
                selectedLocation = location
                showLocationInfo(location)
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
            }
            true
        }

        googleMap.setOnMapClickListener {
            if (binding == null) {
                return@setOnMapClickListener
            }
            hideInfo()
        }

        // Observing starts only here, so refreshMarkers always runs with googleMap set once
        // locations arrive.
        observeViewModel()
    }

    /**
     * Finds the VideoLocation associated with a clicked marker.
     */
    private fun findLocation(marker: Marker): VideoLocation? =
        locations.firstOrNull { location ->
            val position = marker.position
            // The location is turned into a LatLng just like the marker position was, so both
            // coordinates get the same normalisation before the exact double comparison. When
            // several locations share a position, the first in the list wins.
            val locationPosition = LatLng(location.latitude, location.longitude)
            position.latitude == locationPosition.latitude &&
                    position.longitude == locationPosition.longitude
        }

    private fun hideInfo() {
        binding?.watchButtonCard?.visibility = View.GONE
        selectedLocation = null
    }

    private fun showLocationInfo(videoLocation: VideoLocation) {
        binding?.apply {
            tvSelectedVideoTitle.text = videoLocation.response.title
            tvSelectedVideoDescription.text = videoLocation.response.description
            Glide.with(this@MapFragment)
                .load(videoLocation.response.thumbnail)
                .into(watchThumbIv)

            watchButtonCard.visibility = View.VISIBLE
        }
    }

    /**
     * Removes old markers and re-adds new ones.
     */
    private fun refreshMarkers() {
        // Guards against calls that arrive before the map has been stored.
        if (!::googleMap.isInitialized) {
            return
        }

        // Remove existing markers
        markers.forEach { it.remove() }
        markers.clear()

        locations.forEach { location ->
            if (currentZoom >= zoomThreshold) {
                addThumbnailMarker(location)
            } else {
                addMarker(location)
            }
        }
    }

    /**
     * Default pin marker.
     */
    private fun addMarker(location: VideoLocation) {
        val position = LatLng(location.latitude, location.longitude)
        // The resource is decoded on every call and scaled to 120x120 without filtering; the !!
        // throws if decoding returns null.
        val bitmap = BitmapFactory.decodeResource(resources, DrawableIds.mn_lica_map_ic_marker)
        val scaleBitmap = bitmap!!.scale(120, 120, false)

        val marker = googleMap.addMarker(
            MarkerOptions()
                .position(position)
                .title(location.response.title)
                .icon(BitmapDescriptorFactory.fromBitmap(scaleBitmap))
        )

        marker?.let(markers::add)
    }

    /**
     * Uses Glide to load video thumbnail as marker image.
     */
    private fun addThumbnailMarker(location: VideoLocation) {
        val position = LatLng(location.latitude, location.longitude)

        // The marker is added later, when Glide delivers the bitmap, so it joins markers only
        // after the refresh that started the load has returned.
        Glide.with(this)
            .asBitmap()
            .load(location.response.thumbnail)
            .into(object : CustomTarget<Bitmap>(240, 180) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmap = createRoundedBitmap(resource)
                    val marker = googleMap.addMarker(
                        MarkerOptions()
                            .position(position)
                            .title(location.response.title)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    )
                    marker?.let(markers::add)
                }

                // Fall back to the default pin marker
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed thumbnail load still gives the location a pin marker.
                    addMarker(location)
                }

                // Nothing is released here because the target keeps no reference to the delivered
                // bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Observe ViewModel state changes.
     */
    private fun observeViewModel() {
        // When AdRules.isUnavailable reports true for this fragment, no observers are registered
        // and the loading layout is never shown.
        if (AdRules.isUnavailable(this)) {
            return
        }

        binding?.loadingLayout?.visibility = View.VISIBLE

        // The exploreState stream drives the marker list and the mapVideos stream drives the error
        // text.
        observe(viewModel.exploreState, ::onLocationsChanged)
        observe(viewModel.mapVideos, ::onStateChanged)
    }

    private fun onLocationsChanged(newLocations: List<VideoLocation>) {
        // An empty list keeps the loading layout visible but still clears all markers.
        if (newLocations.isNotEmpty()) {
            binding?.loadingLayout?.visibility = View.GONE
        }

        this.locations = newLocations
        refreshMarkers()
    }

    private fun onStateChanged(state: ExploreUiState) {
        // The error view is hidden first, so any state other than Error clears an earlier message.
        binding?.tvError?.visibility = View.GONE
        if (state is ExploreUiState.Error) {
            binding?.tvError?.visibility = View.VISIBLE
            binding?.tvError?.text = state.message
        }
    }
}
