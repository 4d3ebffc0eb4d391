/*
 * Shows a map screen that opens in hybrid mode and lets the user switch to plain satellite
 * imagery. Once the map is ready it centers on the last saved coordinates. It then moves to the
 * device location, or to an IP-based location if no device fix has come yet, and drops a pin
 * there. When a rewarded-ad manager exists, zooming in past level 15 is pushed back to 15 and a
 * rewarded-ad dialog opens, and the zoom is unlocked only through that ad's callback. The fragment
 * forwards its lifecycle to the MapView, sets margins from window insets and requests a native
 * banner.
 */
package com.norvedex.android.trafficradarapp.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ads.AdRules
import app.ads.AdStyle
import app.ads.AppIdResolver
import app.ads.RewardedAd
import app.databinding.FragmentSatelliteBinding
import app.dialog.RewardedAdDialogFragment
import app.location.LocationChecker
import app.location3.LocationPermissionFragment
import app.locations.LocationPrefs
import app.viewmodel.SharedViewModel
import androidx.core.view.WindowInsetsCompat
import extensions.applyInsets
import extensions.bottomInset
import extensions.enableEdgeToEdge
import extensions.setBottomMargin
import extensions.setLightNavigationBars
import extensions.setOnClick
import extensions.setTopMargin
import extensions.topInset
import com.birjuvachhani.locus.LocationResult
import com.birjuvachhani.locus.Locus
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.norvedex.android.trafficradarapp.InterstitialAds30s
import com.norvedex.android.trafficradarapp.R
import infopages.InfoDialogFragment
import infopages.InfoPageProvider
import org.greenrobot.locationcore.api.model.IpLocation

class SatelliteFragment : LocationPermissionFragment(), OnMapReadyCallback {

    private var _binding: FragmentSatelliteBinding? = null
    private lateinit var mapView: MapView
    private lateinit var googleMap: GoogleMap
    /**
     * Set only in moveToLocation, which uses the map, so a non-null value also means the map is
     * ready.
     */
    private var lastLocation: Location? = null
    /**
     * Holds an IP-based location that came in before the map was ready; applyPendingLocation
     * clears it once used.
     */
    private var pendingLocation: Location? = null
    /**
     * Once true, checkZoomUnlock no longer clamps the zoom.
     */
    private var zoomUnlocked = false
    /**
     * Zoom at the previous camera idle, so checkZoomUnlock reacts only to zooming in.
     */
    private var lastZoom = 0f
    /**
     * True while the map is in hybrid mode; the street-names button flips it together with the map
     * type.
     */
    private var satelliteMode = true

    private val viewModel: SharedViewModel by activityViewModels()
    /**
     * Throws if called before onCreateView has set the binding.
     */
    fun getBinding(): FragmentSatelliteBinding = _binding!!
    fun getRewardManager(): RewardedAd? = viewModel.getRewardedAd()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSatelliteBinding.inflate(inflater, container, false)
        viewModel.prepare()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = getBinding().mapView
        // MapView requires its lifecycle calls to be forwarded, starting with onCreate before the
        // map is requested; the later lifecycle overrides do the same.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        getBinding().streetNamesButton.setOnClick {
            // Clicks before onMapReady assigns the map are ignored.
            if (!this::googleMap.isInitialized) return@setOnClick
            if (satelliteMode) {
                googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                satelliteMode = false
                getBinding().streetNamesButton.setImageResource(R.drawable.ic_hide_street_names)
            } else {

                googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                satelliteMode = true
                getBinding().streetNamesButton.setImageResource(R.drawable.ic_show_street_names)
            }
        }

        getBinding().backButton.setOnClick {
            findNavController().navigateUp()
        }

        // The GPS button sits inside the included info layout and opens the permission flow again.
        getBinding().bottomGpsInfo.findViewById<View>(R.id.turnOnGpsButton)?.setOnClick {
            initLocationPermission()
        }

        getBinding().pinLocationButton.setOnClickListener {
            // Does nothing until a location has been shown; the map is ready whenever lastLocation
            // is set.
            lastLocation?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        15f
                    )
                )
            }
        }

        context?.let {
            _binding?.fragmentContainerUpdateSatellite?.visibility =
                if (AppIdResolver.isEnabled(it, "update_data_button_enabled")) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        setupNativeBanner()
        applyInsetListeners()
        showInfoPagesOnce()
    }

    /** The satellite walkthrough, on the first visit. */
    private fun showInfoPagesOnce() {
        val prefs = requireContext().getSharedPreferences("info_pages", Context.MODE_PRIVATE)
        if (prefs.getBoolean("satellite_shown", false)) return
        // The flag is saved before the dialog is shown, so the walkthrough appears on the first
        // visit only.
        prefs.edit().putBoolean("satellite_shown", true).apply()
        InfoDialogFragment.newInstance(InfoPageProvider.getSatellitePages(requireContext()))
            .show(childFragmentManager, "info_satellite")
    }

    private fun applyInsetListeners() {
        // The view is drawn edge to edge, so the toolbar and banner get their spacing from insets,
        // e.g. a 24 px status bar plus 16 dp.
        enableEdgeToEdge(lightStatusBars = true)
        setLightNavigationBars(false)

        val toolbar = getBinding().satelliteToolbar
        toolbar.applyInsets { insetView, windowInsets ->
            applyToolbarInsets(insetView, windowInsets)
        }

        val nativeBanner = getBinding().bottomNativeBannerContainer
        nativeBanner.applyInsets { insetView, windowInsets ->
            applyBottomInsets(insetView, windowInsets)
        }
    }

    private fun applyToolbarInsets(toolbar: View, windowInsets: WindowInsetsCompat) {
        val topInset = windowInsets.topInset()
        toolbar.setTopMargin(topInset + AdRules.dpToPx(requireContext(), 16))
    }

    private fun applyBottomInsets(nativeBanner: View, windowInsets: WindowInsetsCompat) {
        val bottomInset = windowInsets.bottomInset()
        nativeBanner.setBottomMargin(bottomInset + AdRules.dpToPx(requireContext(), 4))
    }

    private fun setupNativeBanner() {
        getActivity()?.let { activity ->
            val style = AdStyle.Builder(activity)
                .useDefaultMargin()
                .setTitleAndCtaColor(R.color.btn_native)
                .setCtaColor(R.color.btn_native)
                .build()
            val loader = InterstitialAds30s.createNativeRequest("satellite_native_enabled")
            loader.loadBanner(activity, getBinding().bottomNativeBannerContainer, style)
        }
        getBinding().bottomNativeBannerContainer.visibility = View.GONE
    }

    override fun onMapReady(map: GoogleMap) {
        // In this case the map is never assigned, so the isInitialized checks keep the button,
        // pending-location and location-request paths inactive.
        if (AdRules.isUnavailable(context)) return

        this.googleMap = map
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID

        googleMap.uiSettings.isZoomControlsEnabled = false

        _binding?.zoomInButton?.setOnClick { zoomIn() }
        _binding?.zoomOutButton?.setOnClick { zoomOut() }
        // Baseline for the first checkZoomUnlock comparison.
        lastZoom = googleMap.cameraPosition.zoom

        setupCameraIdleListener()
        val lat = context?.let { LocationPrefs.getLastSavedLat(it).toDouble() }
        val lon = context?.let { LocationPrefs.getLastSavedLong(it).toDouble() }
        // The camera starts at the saved position at zoom 14; a later fix moves it to zoom 15.
        if (lat != null && lon != null && lat < 190.0) {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lon),
                    14f
                )
            )
        }
        // Handles an IP location that arrived before the map, then asks for a device fix.
        applyPendingLocation()
        requestLocationIfPermitted()

    }

    fun setupCameraIdleListener() {
        // Without a reward manager no idle listener is set and zoom is unlocked at once, so it is
        // never limited.
        if (getRewardManager() != null) {
            googleMap.setOnCameraIdleListener {
                checkZoomUnlock()
            }
        } else {
            zoomUnlocked = true
        }
    }

    fun applyPendingLocation() {
        val location = pendingLocation ?: return
        if (!this::googleMap.isInitialized) return
        moveToLocation(location)
        pendingLocation = null
    }

    private fun checkZoomUnlock() {
        val currentZoom = googleMap.cameraPosition.zoom
        // E.g. lastZoom 14 and the user zooms to 16.2: the camera goes back to 15 and the dialog
        // opens. The idle at 15 that follows is not above 15, so the dialog does not open again.
        if (currentZoom > lastZoom && currentZoom > 15f && !zoomUnlocked) {
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15f))
            showZoomRewardDialog()
        }
        lastZoom = currentZoom
    }

    fun showZoomRewardDialog() {
        // Camera idles can fire again while the dialog is open; the tag check stops duplicate
        // dialogs.
        if (childFragmentManager.findFragmentByTag("ZoomRewardedAdDialog") != null) return

        getBinding().backgroundBlurView
            .setupWith(getBinding().root)
            .setBlurRadius(24f)
        getBinding().backgroundBlurView.visibility = View.VISIBLE

        // The second callback hides the blur again; only the first leads to the ad and the unlock.
        RewardedAdDialogFragment.newInstance(
            getRewardManager(),
            { registerZoomUnlockReward() },
            { getBinding().backgroundBlurView.visibility = View.GONE }
        ).show(childFragmentManager, "ZoomRewardedAdDialog")
    }

    private fun unlockZoom() {
        // Set before animating to 17 so the idle that follows does not clamp the zoom.
        zoomUnlocked = true
        Toast.makeText(requireContext(), R.string.txt_zoom_unlocked, Toast.LENGTH_SHORT).show()
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(17f))
    }

    private fun registerZoomUnlockReward() {
        // Zoom unlocks only when the reward manager calls back after showing the ad under this
        // placement key.
        getRewardManager()?.show("unlock_map_zoom") { unlockZoom() }
    }

    private fun zoomIn() {
        val zoom = googleMap.cameraPosition.zoom
        // Zooming in with the button still passes through the idle check, so it is limited past 15
        // the same way.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom + 1))
    }

    private fun zoomOut() {
        val zoom = googleMap.cameraPosition.zoom
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom - 1))
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onLocationReady() {
        requestLocationIfPermitted()
    }

    fun requestLocationIfPermitted() {
        if (!LocationChecker.hasLocationPermission(requireContext())) return
        // A fix is requested only with permission, GPS on and a ready map; otherwise nothing
        // happens.
        if (LocationChecker.isGpsEnabled(requireContext()) && this::googleMap.isInitialized) {
            requestLocation()
        }
    }

    override fun showGpsMessage(show: Boolean) {
        getBinding().bottomGpsInfo.setVisibility(if (show) View.VISIBLE else View.GONE)
    }


    override fun onIpLocation(ipLocation: IpLocation) {
        // An IP location is used only until a device fix has been shown, and it goes through the
        // same pending path.
        if (lastLocation != null) return
        val ip = Location("gps")
        ip.latitude = ipLocation.lat
        ip.longitude = ipLocation.lon
        pendingLocation = ip
        applyPendingLocation()
    }


    fun requestLocation() {
        // Asks Locus for a single current fix; results come back in onLocationResult.
        Locus.getCurrentLocation(requireContext()) { result ->
            onLocationResult(result)
        }
    }

    private fun onLocationResult(result: LocationResult) {
        result.location?.let {
            moveToLocation(it)
        }
        result.error
    }

    fun moveToLocation(location: Location) {
        if (AdRules.isUnavailable(context)) return
        lastLocation = location
        val latLng = LatLng(location.latitude, location.longitude)
        val bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.pin_default
        )
        // The pin is decoded and scaled to 100 by 100 pixels on each call before it is added as a
        // marker.
        val scaled = Bitmap.createScaledBitmap(bitmap, 100, 100, false)
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(getString(R.string.mn_lf_location))
                .icon(BitmapDescriptorFactory.fromBitmap(scaled))
        )
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

        // Stored as floats and read back in onMapReady as the start position next time.
        context?.let { LocationPrefs.setLastSavedLat(it, location.latitude.toFloat()) }
        context?.let { LocationPrefs.setLastSavedLong(it, location.longitude.toFloat()) }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    companion object
}
