/*
 * Shows a map of nearby places in the category given by the PlaceItem argument, with a swipeable
 * list of results and the user's position. onCreate reads the PlaceItem, and onViewCreated builds
 * the views and loads the map. onMapReady then restores the last saved camera position, wires
 * marker clicks and starts a place search around the map centre. The search widens its radius in
 * steps of 3 until at least two features come back or the radius passes 20. Location arrives
 * through the base class callbacks and goes through handleLocation, which also saves it for
 * restoreLastLocation. Positions in features, markerIds and the adapter all use the same index for
 * the same place.
 */
package com.norvedex.android.trafficradarapp.fragment.nearby

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.places.ui.NearbyFeatureAdapter
import bottomsheet.BottomSheetHelper
import app.location.LocationChecker
import com.birjuvachhani.locus.Locus
import com.norvedex.android.trafficradarapp.R
import com.norvedex.android.trafficradarapp.fragment.nearby.api.Feature
import com.norvedex.android.trafficradarapp.fragment.nearby.api.FeatureCollection
import app.databinding.FragmentNearbyMapBinding
import network.TikiApiClient
import org.greenrobot.locationcore.api.model.IpLocation
import app.location3.LocationPermissionFragment
import res.ResourceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ads.AdRules
import app.locations.LocationPrefs
import extensions.applyInsets
import extensions.bottomInset
import extensions.enableEdgeToEdge
import extensions.setOnClick
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset
import utils.dpToPx

class NearbyMapFragment : LocationPermissionFragment() {
    companion object {
        private const val PARAM_PLACE_ITEM = "param_place_item"
    }

    // region - Fields & State
    private var _binding: FragmentNearbyMapBinding? = null
    /**
     * Throws if read while _binding is null, so code that can run after the view is gone (network
     * callbacks) must use _binding instead.
     */
    private val binding get() = _binding!!
    private var placeItem: PlaceItem? = null
    /**
     * The last result list. Its indexes match the adapter positions and the "place_$index" marker
     * ids.
     */
    private var features: List<Feature>? = null
    private var userLocation: Location? = null
    private var fallbackLocation: Location? = null
    private var touchDownY = 0f
    private var touchY = 0f
    /**
     * Compared against the raw vertical distance of a touch gesture on placesLs, in event
     * coordinates.
     */
    private var swipeThreshold = 100
    /**
     * The current search radius. It starts at 3, grows by 3 per retry and is reset to 3 after a
     * successful search.
     */
    private var searchRadius = 3
    private var placeAdapter: NearbyFeatureAdapter? = null
    /**
     * Holds the ids of the place markers in feature order, so indexOf(id) gives the feature index.
     * The user marker is never stored here.
     */
    private val markerIds = mutableListOf<String>()
    // endregion

    // region - Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getParcelable is used. Older versions fall back to the
        // untyped call with a safe cast, leaving placeItem null if the value is not a PlaceItem.
        arguments?.let { args ->
            placeItem = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(PARAM_PLACE_ITEM, PlaceItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(PARAM_PLACE_ITEM) as? PlaceItem
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNearbyMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupInsetListeners()
        binding.map.attachToLifecycle(viewLifecycleOwner)
        // Map-dependent work waits for the onMapReady callback, because fetchPlaces needs
        // mapCenter and marker calls need a loaded map.
        binding.map.loadMap(savedInstanceState) { onMapReady() }
    }
    // endregion

    // region - Map & Location callbacks
    private fun onMapReady() {
        // Called before fetchPlaces so the camera move to the saved position is issued before the
        // search reads mapCenter.
        restoreLastLocation()
        binding.map.setOnMarkerClickListener { markerId ->
            onMarkerClicked(markerId)
        }
        // Starts at radius 3, matching the initial value of searchRadius. With no PlaceItem, no
        // search runs.
        placeItem?.let { fetchPlaces(it, 3) }
    }

    private fun onMarkerClicked(markerId: String) {
        // The user marker is not a place and has no entry in features.
        if (markerId == "user_location") return
        val index = markerIds.indexOf(markerId)
        if (index < 0) return
        val feature = features?.get(index) ?: return
        // Coordinates are stored longitude first, so index 1 is latitude and index 0 is longitude.
        binding.map.moveCameraTo(
            feature.geometry.coordinates[1].toDouble(),
            feature.geometry.coordinates[0].toDouble()
        )
        placeAdapter?.setSelectedPosition(index)
        binding.placesRv.scrollToPosition(index)
        // Redraws the markers so the clicked place gets the larger selected pin, and the list
        // selection stays in step with the map.
        updateMarkers(index)
    }

    /**
     * Requests the current location once location permission is granted and GPS is on.
     */
    override fun onLocationReady() {
        if (LocationChecker.hasLocationPermission(requireContext()) &&
            LocationChecker.isGpsEnabled(requireContext())
        ) {
            requestLocation()
        }
    }

    override fun onIpLocation(ipLocation: IpLocation) {
        // IP-based coordinates are used only as a fallback. Once a real fix has been handled, they
        // are ignored.
        if (userLocation != null) return
        fallbackLocation = Location("gps").apply {
            latitude = ipLocation.lat
            longitude = ipLocation.lon
        }
        // handleLocation stores the location in userLocation, so the fallback field is cleared
        // right after.
        handleLocation(fallbackLocation!!)
        fallbackLocation = null
    }

    override fun showGpsMessage(show: Boolean) {
        binding.bottomGpsInfo.visibility = if (show) View.VISIBLE else View.GONE
    }
    // endregion

    // region - Setup
    private fun setupInsetListeners() {
        enableEdgeToEdge(lightStatusBars = true)
        // Each padding is the current system bar inset plus a fixed margin (16 on top, 4 at the
        // bottom), recomputed whenever the insets change.
        binding.backIv.applyInsets { view, insets ->
            view.setPaddingTop(insets.topInset() + requireContext().dpToPx(16))
        }
        binding.placesRv.applyInsets { view, insets ->
            view.setPaddingBottom(insets.bottomInset() + requireContext().dpToPx(4))
        }
        binding.placeNotFoundTv.applyInsets { view, insets ->
            view.setPaddingBottom(insets.bottomInset() + requireContext().dpToPx(4))
        }
    }

    private fun setupViews() {
        // The loading layout stays up until a search either shows results or reports that no
        // places were found.
        binding.loadingLayout.visibility = View.VISIBLE
        placeItem?.let { item ->
            val headerTitle = ResourceHelper.getString(requireContext(), item.nameRes)
            // Fills the x_nearby format string with the localized category name.
            binding.placeBottomTv.text = String.format(getString(R.string.x_nearby), headerTitle)
            binding.placeIconBottomIv.setImageResource(item.homeIconRes)
        }
        binding.backIv.setOnClickListener { v ->
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
        }
        binding.pinLocationButton.setOnClick { view ->
            userLocation?.let { binding.map.moveCameraTo(it.latitude, it.longitude, 17.0) }
        }
        binding.zoomInButton.setOnClickListener { v -> binding.map.zoomIn() }
        binding.zoomOutButton.setOnClickListener { v -> binding.map.zoomOut() }
        // Every touch event is consumed (returns true), so the bottom sheet is driven only by this
        // down/up pair.
        binding.placesLl.setOnTouchListener { view, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.y
                    true
                }
                android.view.MotionEvent.ACTION_UP -> {
                    touchY = event.y
                    val delta = touchY - touchDownY
                    // 1 = swiped up, 2 = swiped down, null = below the swipe threshold
                    val expandMode = when {
                        // Example: down at y=400 and up at y=250 gives delta -150, below -100, so
                        // mode 1. A move of 60 either way gives null.
                        delta < -swipeThreshold -> 1
                        delta > swipeThreshold -> 2
                        else -> null
                    }
                    BottomSheetHelper.snapTo(requireContext(), expandMode, binding.placesLl)
                    true
                }
                else -> true
            }
        }
    }
    // endregion

    // region - Location & Markers
    private fun requestLocation() {
        Locus.getCurrentLocation(requireContext()) { result ->
            result.location?.let { handleLocation(it) }
        }
    }

    private fun handleLocation(location: Location) {
        // When AdRules.isUnavailable reports true for the context, the location is dropped
        // entirely, with no marker, no saving and userLocation left unchanged.
        if (AdRules.isUnavailable(context)) return
        userLocation = location
        addMarker("user_location", location.latitude, location.longitude,
            R.drawable.im_user_location, 50f, 50f)
        placeAdapter?.setUserLocation(location)
        // The camera follows the user only while no places are loaded, so a later fix does not
        // pull the view away from the selected place.
        if (features.isNullOrEmpty()) {
            binding.map.moveCameraTo(location.latitude, location.longitude, 17.0)
        }
        // These saved floats are what restoreLastLocation reads the next time the map opens.
        context?.let { LocationPrefs.setLastSavedLat(it, location.latitude.toFloat()) }
        context?.let { LocationPrefs.setLastSavedLong(it, location.longitude.toFloat()) }
    }

    private fun addMarker(
        id: String,
        lat: Double, lng: Double, iconRes: Int?, width: Float, height: Float
    ): String {
        val drawable = if (iconRes != null) {
            ResourcesCompat.getDrawable(resources, iconRes, null)
        } else null
        // Example of the scaling below: a 50 by 50 size at density 2.0 becomes a 100 by 100 pixel
        // bitmap.
        val markerBitmap = (drawable as BitmapDrawable).bitmap
        val density = resources.displayMetrics.density
        val scaledWidth = (width * density).toInt()
        val scaledHeight = (height * density).toInt()
        val resizedMarkerBitmap = Bitmap.createScaledBitmap(
            markerBitmap, scaledWidth, scaledHeight, true
        )
        binding.map.addBitmapMarker(id, lat, lng, resizedMarkerBitmap, "bottom")
        return id
    }

    // region - Nearby Places
    private fun fetchPlaces(placeItem: PlaceItem, radius: Int) {
        // Without a map centre, the search does not start and the loading layout stays visible.
        val mapCenter = binding.map.mapCenter ?: return
        val latitude = mapCenter.latitude
        val longitude = mapCenter.longitude
        // Longitude is passed before latitude, both as strings, together with the category's tag
        // list and the radius.
        val apiService = TikiApiClient.getClient(requireContext()).getReverseGeocodes(
            longitude.toString(),
            latitude.toString(),
            placeItem.tagList,
            radius
        )
        apiService.enqueue(object : Callback<FeatureCollection> {
            override fun onFailure(call: Call<FeatureCollection?>, t: Throwable) {
                // A network failure shows the not-found state at once, without trying a wider
                // radius.
                showPlacesNotFound()
            }
            override fun onResponse(call: Call<FeatureCollection?>, response: Response<FeatureCollection?>) {
                // A response that comes after the view is gone is dropped, with no wider search.
                if (_binding == null || !isAdded) return
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val features = responseBody.features
                        // The isNotEmpty check is already covered by the size check, so in effect
                        // at least two features are required.
                        if (features.isNotEmpty() && features.size >= 2) {
                            showPlaces(features)
                            // Assigned before placeItemClicked(0), which reads features with !!.
                            this@NearbyMapFragment.features = features
                            searchRadius = 3
                            placeItemClicked(0)
                            binding.loadingLayout.visibility = View.GONE
                        } else {
                            // Widen the search radius until at least two places are found
                            if (searchRadius > 20) {
                                showPlacesNotFound()
                            } else {
                                searchRadius += 3
                                fetchPlaces(placeItem, searchRadius)
                            }
                        }
                    }
                } else {
                    showPlacesNotFound()
                }
            }
        })
    }
    // endregion

    // region - UI Helpers
    private fun showPlaces(featureList: List<Feature>) {
        binding.placesRv.visibility = View.VISIBLE
        binding.placeNotFoundTv.visibility = View.GONE
        // A new adapter is built per result set. Its click and share callbacks receive positions
        // that index into features.
        placeAdapter = NearbyFeatureAdapter(
            ::placeItemClicked,
            ::placeShareClicked
        )
        binding.placesRv.adapter = placeAdapter
        placeAdapter?.submitList(featureList)
        // Lets the adapter use the user's position if one arrived before the results.
        userLocation?.let { placeAdapter?.setUserLocation(it) }
    }

    /**
     * Called both from the adapter and, for index 0, right after a search succeeds. It requires
     * features to be set.
     */
    private fun placeItemClicked(selectedIndex: Int) {
        val feature = features!![selectedIndex]
        updateMarkers(selectedIndex)
        val place = feature.geometry.coordinates
        binding.map.moveCameraTo(place[1].toDouble(), place[0].toDouble())
    }

    private fun placeShareClicked(selectedIndex: Int) {
        val feature = features!![selectedIndex]

        val coords = feature.geometry.coordinates
        val lat = coords[1]
        val lng = coords[0]

        // The query is latitude,longitude, the reverse of the stored coordinate order.
        val mapUrl = "https://www.google.com/maps/?q=$lat,$lng"

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Uses the place name, then the street, then an empty subject.
            val title = feature.properties.name ?: feature.properties.street ?: ""
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, mapUrl)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    private fun showPlacesNotFound() {
        // Every view access is null-safe, since this can run from a network callback after the
        // view is gone. The toast appears only while a context is attached.
        _binding?.placesRv?.visibility = View.GONE
        _binding?.placeNotFoundTv?.visibility = View.VISIBLE
        _binding?.loadingLayout?.visibility = View.GONE
        context?.let {
            Toast.makeText(it, getString(R.string.places_not_found), Toast.LENGTH_SHORT).show()
        }
    }
    // endregion

    // region - Persistence
    private fun restoreLastLocation() {
        val savedLat = context?.let { LocationPrefs.getLastSavedLat(it) }
        val savedLon = context?.let { LocationPrefs.getLastSavedLong(it) }
        // The camera moves only when both values were read and the saved latitude is below 190.
        if (savedLat != null && savedLon != null && savedLat < 190f) {
            binding.map.moveCameraTo(savedLat.toDouble(), savedLon.toDouble(), 17.0)
        }
    }
    // endregion

    private fun updateMarkers(selectedIndex: Int) {
        if (AdRules.isUnavailable(this)) return
        // All place markers are removed and redrawn on each selection change. The user marker is
        // left in place because its id is not in markerIds.
        markerIds.forEach { id ->
            binding.map.removeMarker(id)
        }
        markerIds.clear()
        features?.forEachIndexed { index, f ->
            val item = placeItem
            val iconRes = if (item == null) null else if (selectedIndex == index) item.selectedPinRes else item.pinRes
            // The selected place gets a 63 by 97 pin, and every other place gets a 33 by 50 pin,
            // both scaled by density in addMarker.
            val width = if (selectedIndex == index) 63f else 33f
            val height = if (selectedIndex == index) 97f else 50f
            // Latitude comes from index 1 and longitude from index 0, and the returned id is
            // stored in the same order as features.
            val id = addMarker("place_$index", f.geometry.coordinates[1], f.geometry.coordinates[0], iconRes, width, height)
            markerIds.add(id)
        }
    }

    // endregion
}
