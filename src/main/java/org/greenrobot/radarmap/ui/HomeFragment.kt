/*
 * Shows a map with the user's position and nearby radars, and lists those radars. Data comes from
 * RadarService, which is bound in onLocationReady. Its binder installs a RadarListener that pushes
 * radar lists and user locations into the fragment. Before binding, an IP-derived position can
 * feed the same onLocationChanged path. mapInteracted is shared by the map listeners, the list
 * taps and the recenter button, and it decides whether new fixes move the camera. radarIds records
 * which markers belong to the current radar list so the next list can replace them, and onStop
 * unbinds so a later onLocationReady binds again.
 */
package org.greenrobot.radarmap.ui

import app.radar.RadarAdapter
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Geocoder
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.WindowInsetsCompat
import app.ui.binding.HomeFragmentBinding
import app.radar2.RadarPoi
import org.greenrobot.locationcore.api.model.IpLocation
import org.greenrobot.radarmap.util.RadarService
import app.location3.LocationPermissionFragment
import app.location.LocationPrefs
import resources.R
import app.ads.AdRules
import app.ads.AppIdResolver
import extensions.applyInsets
import extensions.bottomInset
import extensions.setOnClick
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset

class HomeFragment : LocationPermissionFragment() {
    private lateinit var binding: HomeFragmentBinding
    private lateinit var geocoder: Geocoder
    lateinit var mService: RadarService
    private lateinit var radarAdapter: RadarAdapter
    private lateinit var alertPlayer: MediaPlayer
    /**
     * True from onServiceConnected until onStop or a disconnect; it gates the IP fallback,
     * rebinding and the recenter button.
     */
    private var bound = false
    private var lastLocation: Location? = null
    private var selectedRadar: RadarPoi? = null
    private var radarsShown = false
    /**
     * Set by map gestures and radar list taps; while true, centerMap ignores new fixes, until
     * recenterOnUser clears it.
     */
    private var mapInteracted = false
    private var legendVisible = false
    private var radarsCollapsed = false
    /**
     * Marker ids currently on the map for radars, kept so each new radar list can remove the old
     * markers first.
     */
    private val radarIds = mutableListOf<String>()
    private var radarList: List<RadarPoi> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        geocoder = Geocoder(requireContext())
        alertPlayer = MediaPlayer.create(context, R.raw.mn_rm_alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        setupInsets()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.map.attachToLifecycle(viewLifecycleOwner)
        // setupMap runs only once the map has loaded, so camera restore and listeners are applied
        // to a ready map.
        binding.map.loadMap(savedInstanceState) { setupMap() }

        context?.let {
            binding.fragmentContainerUpdate.visibility = if (AppIdResolver.isEnabled(it, "update_data_button_enabled")) View.VISIBLE else View.GONE
        }
        // The adapter starts with the empty list; each service update replaces it through
        // setRadarList, and taps report an index into radarList.
        radarAdapter = RadarAdapter(radarList, ::onRadarClick)
        binding.radarListRecyclerView.adapter = radarAdapter
        binding.icArrowBack.setOnClickListener(::onBackClick)
        binding.zoomInButton.setOnClickListener(::zoomIn)
        binding.zoomOutButton.setOnClickListener(::zoomOut)
        binding.icShowInfos.setOnClickListener(::toggleLegend)
        binding.pinLocationButton.setOnClickListener(::recenterOnUser)
        binding.radarsLLCollapseBtn.setOnClick(::onCollapseClick)
        binding.bottomGpsInfo.turnOnGpsButton.setOnClick(::requestGpsEnable)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            mService = (service as RadarService.LocalBinder).getService()
            bound = true

            mService.setListener(RadarListener(this@HomeFragment))
        }

        override fun onServiceDisconnected(className: ComponentName) {
            bound = false
        }
    }

    /**
     * Holds an explicit fragment reference; both callbacks return early when AdRules.isUnavailable
     * reports the fragment unavailable.
     */
    private class RadarListener(private val fragment: HomeFragment) : RadarService.RadarServiceListener {
        override fun onRadarsChanged(radarList: List<RadarPoi>) {
            if (AdRules.isUnavailable(fragment)) return

            fragment.radarList = radarList
            // The first radar becomes the selected one, which drives the speed limit text and the
            // distance shown in the snackbar.
            fragment.selectedRadar = radarList[0]

            fragment.radarAdapter.setRadarList(radarList)
            fragment.binding.speedLimitTv.text = fragment.selectedRadar!!.speed.toString()

            // Ids are reused per index ("radar_0", "radar_1", ...), so old markers must be removed
            // before addRadarMarkers adds new ones under the same ids.
            fragment.radarIds.forEach { fragment.binding.map.removeMarker(it) }
            fragment.radarIds.clear()

            // remove "loading"
            fragment.binding.loadingLayout.visibility = View.GONE

            fragment.addRadarMarkers(radarList)

            // show the popup only the first time radars arrive
            if (!fragment.radarsShown) {
                fragment.showRadarFoundSnackbar()
                fragment.radarsShown = true
            }
        }

        override fun onUserLocationChanged(location: Location) {
            if (AdRules.isUnavailable(fragment)) return

            fragment.onLocationChanged(location)
        }
    }

    /**
     * Clearing bound here lets the next onLocationReady bind again.
     */
    override fun onStop() {
        super.onStop()
        if (bound) {
            requireActivity().unbindService(serviceConnection)
            bound = false
        }
    }

    override fun onLocationReady() {
        if (!bound) bindRadarService()
    }

    override fun onIpLocation(ipLocation: IpLocation) {
        // Used only until the service is bound; after that, fixes come from RadarListener.
        if (!bound) {
            val location = Location("gps").apply {
                latitude = ipLocation.lat
                longitude = ipLocation.lon
            }
            onLocationChanged(location)
        }
    }

    override fun showGpsMessage(show: Boolean) {
        binding.bottomGpsInfo.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showRadarFoundSnackbar() {
        if (selectedRadar != null) {
            val text = String.format(getString(R.string.mn_rm_radar_in_x), selectedRadar!!.distance.toString())
            Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun addRadarMarkers(radarList: List<RadarPoi>) {
        radarList.forEachIndexed { index, markerPoi ->
            val id = "radar_$index"
            // y is passed as latitude and x as longitude, in the same order onLocationChanged uses
            // for the user marker.
            binding.map.addIconMarker(id, markerPoi.y.toDouble(), markerPoi.x.toDouble(), R.drawable.mn_rm_radar_location, "center")
            radarIds.add(id)
        }
    }

    private fun updateSpeed(speedInMeters: Float) {
        // speed in m/s -> km/h = 3.6f
        val kmh = (speedInMeters * 3.6f).toInt()
        binding.yourSpeedTv.text = kmh.toString()
    }

    private fun centerMap(lat: Double, lng: Double) {
        if (mapInteracted) return
        binding.map.moveCameraTo(lat, lng, 17.987654)
    }

    /**
     * The user marker reuses the id "user_location", so each fix moves the marker instead of
     * adding a new one.
     */
    private fun onLocationChanged(location: Location) {
        updateSpeed(location.speed)
        lastLocation = location
        binding.map.addIconMarker(
            "user_location",
            location.latitude,
            location.longitude,
            R.drawable.mn_rm_my_location,
            "center"
        )
        centerMap(location.latitude, location.longitude)

        // The saved coordinates are read back by setupMap to place the camera when the map next
        // loads.
        context?.let { LocationPrefs.setLastSavedLat(it, location.latitude.toFloat()) }
        context?.let { LocationPrefs.setLastSavedLong(it, location.longitude.toFloat()) }
        radarAdapter.onLocationUpdate(location)
    }

    private fun onRadarClick(radarIndex: Int) {
        mapInteracted = true
        // Indexes radarList, the same list last handed to the adapter, so positions match.
        val radar = radarList[radarIndex]
        binding.map.moveCameraTo(radar.y.toDouble(), radar.x.toDouble())
    }

    private fun onMarkerClick(id: String) {
        // Only a tap on the user's own marker re-shows the nearest-radar snackbar; radar markers
        // do nothing.
        if (id == "user_location") {
            showRadarFoundSnackbar()
        }
    }

    private fun markMapInteracted() {
        mapInteracted = true
    }

    private fun bindRadarService() {
        binding.loadingLayout.visibility = View.VISIBLE
        val intent = Intent(requireActivity(), RadarService::class.java)
        // The service is both bound and started, so it keeps running under startService after
        // onStop unbinds.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        requireActivity().startService(intent)
    }

    private fun setupInsets() {
        binding.topBar.applyInsets { v, insets -> applyTopBarInsets(v, insets) }
        binding.llContent.applyInsets { v, insets -> applyBottomInsets(v, insets) }
    }

    private fun applyTopBarInsets(view: View, insets: WindowInsetsCompat) {
        val topInset = insets.topInset()
        // Top padding is the status bar inset plus 8 dp, and bottom padding is a fixed 48 dp,
        // converted through AdRules.dpToPx.
        view.setPaddingTop(topInset + AdRules.dpToPx(requireContext(), 8))
        view.setPaddingBottom(AdRules.dpToPx(requireContext(), 48))
    }

    private fun applyBottomInsets(view: View, insets: WindowInsetsCompat) {
        view.setPaddingBottom(insets.bottomInset())
    }

    private fun setupMap() {
        val lat = context?.let { LocationPrefs.getLastSavedLat(it).toDouble() }
        val lng = context?.let { LocationPrefs.getLastSavedLong(it).toDouble() }
        // Restores the last saved position before any fix arrives; lat and lng are null when the
        // fragment has no context.
        if (lat != null && lng != null && lat < 190) binding.map.moveCameraTo(lat, lng, 17.987654)

        binding.map.setOnUserInteractionListener(::markMapInteracted)
        binding.map.setOnMarkerClickListener(::onMarkerClick)
    }

    private fun onBackClick(v: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun zoomIn(v: View) {
        binding.map.zoomIn()
    }

    private fun zoomOut(v: View) {
        binding.map.zoomOut()
    }

    private fun toggleLegend(v: View) {
        legendVisible = !legendVisible
        // INVISIBLE rather than GONE keeps the legend's space reserved, so the layout does not
        // shift.
        binding.speedLayout.visibility = if (legendVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun recenterOnUser(v: View) {
        // Needs a bound service and at least one fix; otherwise the tap does nothing.
        if (!bound || lastLocation == null) return

        // Clearing the flag lets centerMap move the camera now and on later fixes.
        mapInteracted = false
        centerMap(lastLocation!!.latitude, lastLocation!!.longitude)
        showRadarFoundSnackbar()
    }

    private fun onCollapseClick(v: View) {
        toggleRadarsLayout()
    }

    private fun requestGpsEnable(view: View) {
        initLocationPermission()
    }

    private fun toggleRadarsLayout() {
        radarsCollapsed = !radarsCollapsed
        val buttonRes = if (radarsCollapsed) R.drawable.mn_rm_ic_arrow_up else R.drawable.mn_rm_ic_arrow_down
        binding.radarsLLCollapseBtn.setImageResource(buttonRes)

        val height = if (radarsCollapsed) R.dimen.mn_rm_radars_layout_height_collapsed else R.dimen.mn_rm_radars_layout_height_expanded
        val finalHeight = requireContext().resources.getDimension(height).toInt()
        // Animates from the current measured height to the target dimension, so a tap during an
        // animation starts from wherever the layout is.
        val valueAnimator = ValueAnimator.ofInt(binding.radarsLL.measuredHeight, finalHeight)
        valueAnimator.addUpdateListener(::applyRadarsHeight)
        valueAnimator.start()
    }

    private fun applyRadarsHeight(animation: ValueAnimator) {
        val layoutParams = binding.radarsLL.layoutParams
        // Reassigning layoutParams each frame makes the view lay itself out again at the new
        // height.
        layoutParams.height = animation.animatedValue as Int
        binding.radarsLL.layoutParams = layoutParams
    }

    companion object
}
