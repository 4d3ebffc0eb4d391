/*
 * Shows a map centred on the device's position and lets the user mark, search, save, share and
 * copy locations. Position comes from the bound GpsService through locationListener, or from an IP
 * lookup when permission or GPS is missing; updateAddress then reverse-geocodes it and places a
 * marker. Markers are drawn through b.map and recorded in the markers map by generated id, so
 * clicks and taps can find their coordinates and address again. The details panel text "lat ,
 * lng", written only by updateAddressViews, is split again by the open, share and save handlers.
 * The lifecycle order matters: onCreate reads the navigation arguments, onStart binds the service
 * or falls back, and onMapLoaded places markers and handles a search or a saved location once the
 * map is ready.
 */
package org.greenrobot.gpsmodule

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.AdRules
import app.ads.AppIdResolver
import app.ads.BitmapUtils
import app.ads.PermissionRequester
import app.location.LocationChecker
import databinding.FragmentHomeBinding
import app.locations.LocationPrefs
import gps.LocationsViewModel
import gps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.gpsmodule.room.LocationViewModel
import org.greenrobot.gpsmodule.room.SavedLocation
import org.greenrobot.gpsmodule.utils.GpsService
import org.maplibre.android.geometry.LatLng
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Must be hosted by GpsActivity: onCreate casts the context to it and several handlers cast
 * getActivity() to it, so any other host throws ClassCastException.
 */
class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor for the view binding, valid only between onCreateView and onDestroyView;
     * it throws outside that window, which is why the coroutine and callback paths read binding?.
     * instead.
     */
    private val b get() = binding!!

    /**
     * Shared with the activity and used here only to publish whether the first-run tutorial has
     * finished.
     */
    val vm: LocationsViewModel by activityViewModels()

    private lateinit var mainActivity: GpsActivity
    private lateinit var databaseViewModel: LocationViewModel
    private lateinit var geocoder: Geocoder
    /**
     * Current position from the first GPS fix or the IP lookup; updateAddress reads both values to
     * geocode and place the current marker.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    // 200.0 means no saved location was passed in
    private var savedLatitude = 200.0
    private var savedLongitude = 0.0
    /**
     * True while the icMan button is active; the second tap sets it back to false and clears the
     * map click listener, so taps stop moving the draggable marker.
     */
    private var man = false
    /**
     * Set on the first GPS fix only, not by the IP fallback; icMan taps are ignored until it is
     * true.
     */
    private var locationReceived = false
    /**
     * Limits the offline toast in updateAddress to one showing per fragment instance.
     */
    private var internetWarningShown = false
    private lateinit var mService: GpsService
    private var serviceBound = false
    /**
     * Overwritten by every addMarker call, so it only holds the most recently composed pin.
     */
    private lateinit var resultBitmap: Bitmap
    /**
     * Post-incremented to build ids "marker_0", "marker_1" and so on, so ids are not reused within
     * one fragment instance.
     */
    private var markerCounter = 0
    /**
     * Id of the marker for the device position, removed from the map and replaced on each
     * updateAddress call.
     */
    private var currentMarkerId: String? = null
    /**
     * Id of the single marker that map taps move; moveDraggableMarker removes the previous one
     * before adding a new one.
     */
    private var draggableMarkerId: String? = null

    /**
     * The literal "empty" means no address search is pending; the location listener and
     * onMapLoaded both test for it, and a failed search resets it.
     */
    private var searchedAddress = "empty"
    private var savedAddressName = ""
    private var savedAddressDetail = ""
    private var savedPhotoUri = ""
    private var currentAddress = ""
    /**
     * Kept current by the save dialog's TextWatcher and written to the database as the location's
     * name.
     */
    private var addressName = ""
    /**
     * File URI of the last picked thumbnail, written by onImagePicked and stored by saveLocation.
     */
    private var photoUri = ""

    /**
     * Guards the location listener: while true, incoming fixes do not recenter the map. Arguments,
     * the share and open buttons and the photo picker set it; search and a failed search clear it.
     */
    private var centerOnLocation = false
    /**
     * Holds the save dialog's image view, because the picker result arrives later through
     * pickImageLauncher and has no reference to the dialog.
     */
    private var addPhotoImage: ImageView? = null

    /**
     * Registered as a property initialiser, because the Activity Result API requires registration
     * before the fragment is created; a null uri means the user cancelled.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onImagePicked(uri)
    }

    /**
     * Receives fixes from GpsService once serviceConnection has registered it. Only the first
     * usable fix is applied, and only when no search is pending.
     */
    val locationListener = object : GpsService.LocationListener {
        override fun onLocationChanged(location: Location) {
            if (AdRules.isUnavailable(this@HomeFragment)) return
            try {
                locationReceived = true
                // Setting centerOnLocation here makes later fixes no-ops, so the camera is not
                // pulled back while the user is looking elsewhere.
                if (searchedAddress == "empty" && !centerOnLocation) {
                    centerOnLocation = true
                    latitude = location.latitude
                    longitude = location.longitude
                    updateAddress()
                    // Persisting the fix lets onMapLoaded centre the camera on it immediately the
                    // next time the map loads.
                    context?.let { LocationPrefs.setLastSavedLat(it, latitude.toFloat()) }
                    context?.let { LocationPrefs.setLastSavedLong(it, longitude.toFloat()) }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Created disabled; while enabled its empty handler swallows back presses. showTutorialDialog
     * enables it and onTourClick disables it when the tour ends.
     */
    private class BackPressCallback : OnBackPressedCallback(enabled = false) {
        override fun handleOnBackPressed() {}
    }

    private val backPressCallback = BackPressCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are present when this screen is reached with a search or a saved location;
        // centerOnLocation is set so that the GPS fix does not override that target.
        arguments?.let { bundle ->
            searchedAddress = bundle.getString("searchedAddress").toString()
            savedLatitude = bundle.getDouble("savedLocationLat")
            savedLongitude = bundle.getDouble("savedLocationLong")
            savedAddressName = bundle.getString("savedLocationAddressName").toString()
            savedAddressDetail = bundle.getString("savedLocationAddressDetail").toString()
            savedPhotoUri = bundle.getString("savedLocationPhotoUri").toString()
            centerOnLocation = true
        }
        mainActivity = requireContext() as GpsActivity
        // Scoped to the activity, so the saved-location list is shared with the other screens of
        // the same activity.
        databaseViewModel = ViewModelProvider(mainActivity)[LocationViewModel::class.java]
        geocoder = Geocoder(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The map stays non-clickable until updateAddress has placed the first position marker.
        b.map.isClickable = false

        // Registered against viewLifecycleOwner so the callback is removed automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        context?.let { ctx ->
            binding?.updateDataButton?.visibility = if (AppIdResolver.isEnabled(ctx, "update_data_button_enabled")) View.VISIBLE else View.GONE
        }

        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; from here b throws, while binding?.
        // calls do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The permission and GPS prompt panel shows if either is missing, and the permission
        // message takes precedence. Example: permission granted but GPS off gives a visible panel
        // with the turn-on-GPS text.
        b.buttons.visibility = if (hasLocationPermission() && isGpsEnabled()) View.GONE else View.VISIBLE
        b.statusText.text = getString(if (!hasLocationPermission()) R.string.mn_gps_please_grant_location_permission else R.string.mn_gps_please_turn_gps)
    }

    override fun onStart() {
        super.onStart()
        // Binding happens only when not yet bound; onStop unbinds and clears the flag so the next
        // onStart binds again.
        if (!serviceBound) {
            if (hasLocationPermission()) {
                val intent = Intent(requireActivity(), GpsService::class.java)
                requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                statusCheck()
            } else {
                // Without permission, an IP-based position is shown first, then permissions are
                // requested with statusCheck as the follow-up.
                fetchIpLocation()
                requestLocationStatus()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (serviceBound) {
            requireActivity().unbindService(serviceConnection)
            serviceBound = false
        }
    }

    /**
     * Binds the service when the GPS provider is on; otherwise it shows the dialog offering
     * settings or the IP fallback.
     */
    private fun statusCheck() {
        if (isGpsEnabled()) {
            val intent = Intent(requireActivity(), GpsService::class.java)
            requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            showGpsDialog()
        }
    }

    private fun requestLocationStatus() {
        requestLocationPermissions(::statusCheck)
    }

    /**
     * On connect it stores the service and registers locationListener, which is the only route by
     * which GPS fixes reach this fragment; disconnect only clears the bound flag.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val localBinder = service as GpsService.LocalBinder
            mService = localBinder.getService()
            serviceBound = true
            mService.setLocationListener(locationListener)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            serviceBound = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.map.attachToLifecycle(viewLifecycleOwner)
        // Marker setup and camera moves wait for this callback because they need a loaded map.
        b.map.loadMap(savedInstanceState) { onMapLoaded() }

        setupClickListeners()

        // The tutorial runs only while LocationPrefs says it has not been shown; vm is set to
        // false first so observers know the tour is running.
        context?.let { ctx ->
            if (!LocationPrefs.isInfosShown(ctx)) {
                vm.setInfosShown(false)
                showTutorialDialog()
            }
        }
    }

    /**
     * Order matters: marker clicks are wired first, the camera moves to the last stored fix, saved
     * markers are added, and only then does the search or saved-location argument move the view,
     * so it wins over the stored fix.
     */
    private fun onMapLoaded() {
        setupMarkerClicks()

        val lastLat = context?.let { LocationPrefs.getLastSavedLat(it) }
        val lastLon = context?.let { LocationPrefs.getLastSavedLong(it) }
        if (lastLat != null && lastLon != null) {
            // Any real latitude lies between -90 and 90, so a stored value of 190 or above is
            // treated as no stored fix and the camera is left alone.
            if (lastLat < 190f) moveCamera(lastLat.toDouble(), lastLon.toDouble())
        }

        loadSavedLocations()

        if (searchedAddress != "empty") {
            b.mapOverlay.visibility = View.GONE
            if (isNetworkAvailable(requireContext())) {
                // Forward geocoding blocks, so the search runs on the IO dispatcher;
                // searchAddressTask switches back to Main for UI work.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    searchAddressTask()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.mn_gps_check_internet), Toast.LENGTH_LONG).show()
            }
        }

        // 200.0 cannot be a latitude, so any other value means a saved location was passed in.
        if (savedLatitude != 200.0) {
            b.mapOverlay.visibility = View.GONE
            showSavedOrLastLocation(savedLatitude, savedLongitude, savedAddressDetail)
        }
    }

    private fun setupClickListeners() {
        val activity = getActivity() as GpsActivity

        b.locationOpener.setOnClickListener {
            val allLocations = databaseViewModel.getLocations()
            // Two-step behaviour: with saved locations and ready false, the first tap fits the map
            // to them and showSavedLocationsOnMap sets ready true; the next tap goes back.
            if (!activity.ready && allLocations.isNotEmpty()) {
                showSavedLocationsOnMap()
            } else {
                getActivity()?.onBackPressed()
            }
        }

        b.icMan.setOnClickListener {
            // Ignored until a GPS fix arrives; the first tap drops a draggable point near the map
            // centre, and the next tap turns drag mode off.
            if (locationReceived) {
                if (!man) {
                    moveDraggableMarker()
                    b.icMan.background = ContextCompat.getDrawable(requireContext(), R.drawable.mn_gps_ic_man_active)
                    man = true
                } else {
                    b.icMan.background = ContextCompat.getDrawable(requireContext(), R.drawable.mn_gps_ic_man_passive)
                    man = false
                    b.map.clearOnMapClickListener()
                }
            }
        }

        b.icSearchAddress.setOnClickListener {
            centerOnLocation = false
            // Navigation runs only after the interstitial and then the activity's dialog callback;
            // ready is cleared only if navigate succeeds, and navigation errors are logged and
            // swallowed.
            activity.showInterstitial {
                activity.showDialog {
                    if (AdRules.isUnavailable(this@HomeFragment)) return@showDialog
                    try {
                        findNavController().navigate(R.id.action_nav_home_to_adressFinderFragment)
                        activity.ready = false
                    } catch (e: Exception) {
                        Log.e("GpsModule_TAG", "Error navigating to address finder", e)
                    }
                }
            }
        }

        b.icSavedLocations.setOnClickListener {
            centerOnLocation = false
            activity.showInterstitial {
                activity.showDialog {
                    if (AdRules.isUnavailable(this@HomeFragment)) return@showDialog
                    try {
                        findNavController().navigate(R.id.action_nav_home_to_savedLocationsFragment)
                        activity.ready = false
                    } catch (e: Exception) {
                        Log.e("GpsModule_TAG", "Error navigating to saved locations", e)
                    }
                }
            }
        }

        b.showLocationButton.setOnClickListener {
            centerOnLocation = true
            val coords = b.latLong.text.toString()
            if (coords.isNotEmpty()) {
                // Splits the "lat , lng" text written by updateAddressViews; for example "41.0 ,
                // 29.0" becomes geo:41.0,29.0?q=41.0,29.0.
                val parts = coords.split(" , ")
                if (parts.size == 2) {
                    val geoUri = "geo:" + parts[0] + "," + parts[1] + "?q=" + parts[0] + "," + parts[1]
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                    // Checking resolveActivity first avoids ActivityNotFoundException when no app
                    // handles geo: URIs.
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
        }

        b.copyAdress.setOnClickListener {
            activity.showDialog {
                showLocationDialogCopy()
            }
        }

        b.shareLocation.setOnClickListener {
            centerOnLocation = true
            val coords = b.latLong.text.toString()
            if (coords.isNotEmpty()) {
                val parts = coords.split(" , ")
                // Builds a maps link from the panel's two numbers; for example "41.0 , 29.0" gives
                // ...?q=41.0,29.0, and it is offered through the system share chooser.
                val mapsUrl = "https://www.google.com/maps/?q=" + parts[0].toDouble() + "," + parts[1].toDouble()
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Here is my location")
                    putExtra(Intent.EXTRA_TEXT, mapsUrl)
                }
                startActivity(Intent.createChooser(intent, "Share via"))
            }
        }

        b.icSave.setOnClickListener {
            activity.showInterstitial {
                activity.showDialog { showSaveDialog() }
            }
        }

        b.close.setOnClickListener { b.details.visibility = View.GONE }

        // With permission it opens the system location settings; without it, it only requests
        // permissions, with a no-op follow-up.
        b.turnOn.setOnClickListener {
            if (hasLocationPermission()) {
                openLocationSettings()
            } else {
                requestLocationPermissions {}
            }
        }
    }

    /**
     * Starts a four-step guided tour over icMan, search, saved locations and save; back presses
     * are swallowed until onTourClick finishes the tour.
     */
    private fun showTutorialDialog() {
        if (AdRules.isUnavailable(this)) return

        val applicationContext = requireContext().applicationContext
        val manButton = b.icMan
        val addressFinder = b.icSearchAddress
        val savedLocations = b.icSavedLocations
        val saveLocation = b.icSave

        val guide = GuideView.Builder(requireContext())
            .setTargetView(manButton)
            .setContentText(getString(R.string.mn_gps_icManDialogText))
            .setDismissType(DismissType.anywhere)
        // The same builder is reused for every step; the listener gets the dismissed target view
        // and onTourClick retargets the builder from it.
        guide
            .setGuideListener { onTourClick(manButton, guide, addressFinder, this, savedLocations, saveLocation, applicationContext, it) }
            .build()
            .show()

        backPressCallback.isEnabled = true
    }

    /**
     * Advances the tour by identity of the dismissed view: icMan leads to search, search to saved
     * locations, saved locations to save. Dismissing the last step re-enables back, persists the
     * shown flag and tells vm, without showing anything further.
     */
    private fun onTourClick(
        manButton: TextView,
        d: GuideView.Builder,
        addressFinder: TextView,
        that: HomeFragment,
        savedLocations: TextView,
        saveLocation: TextView,
        applicationContext: Context,
        it: View
    ) {
        when (it) {
            manButton -> d.setTargetView(addressFinder).setContentText(that.getString(R.string.mn_gps_searchDialogText)).build()
            addressFinder -> d.setTargetView(savedLocations).setContentText(that.getString(R.string.mn_gps_savedLocsDialogText)).build()
            savedLocations -> d.setTargetView(saveLocation).setContentText(that.getString(R.string.mn_gps_saveDialogText)).build()
            else -> {
                that.backPressCallback.isEnabled = false
                LocationPrefs.setInfosShown(applicationContext, true)
                that.vm.setInfosShown(true)
                return
            }
        }

        d.build().show()
    }

    private fun loadSavedLocations() {
        // Saved entries with a null addressName get no marker.
        for (location in databaseViewModel.getLocations()) {
            location.addressName?.let { addMarker(location.gpsLatitude, location.gpsLongitude, it, location.photoUri, false) }
        }
    }

    /**
     * x is the latitude and y the longitude, as the geocoder call and MarkerInfo show. Returns the
     * new marker id. Each call also starts a reverse-geocode lookup that fills the details panel
     * when it returns, including calls made from loadSavedLocations.
     */
    private fun addMarker(x: Double, y: Double, addressName: String, markerIconUri: String?, draggable: Boolean): String {
        val markerId = "marker_${markerCounter++}"

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val addresses = geocoder.getFromLocation(x, y, 1)
                val address = addresses?.firstOrNull()
                if (address != null) {
                    val addressLine = address.getAddressLine(0).toString()
                    withContext(Dispatchers.Main) { updateAddressViews(x, y, addressLine) }
                }
            } catch (e: Exception) {
                Log.e("GpsModule_TAG", "Error finding getFromLocaiton", e)
            }
        }

        var drawable = ResourcesCompat.getDrawable(resources, R.drawable.mn_gps_pin_default, null)
        resultBitmap = (drawable as BitmapDrawable?)!!.bitmap

        // With an icon URI, the image is cropped to a circle and drawn inside the default pin; if
        // opening the stream throws, the default pin drawable is used.
        if (markerIconUri != null) {
            try {
                val uri = Uri.parse(markerIconUri)
                drawable = Drawable.createFromStream(context?.contentResolver?.openInputStream(uri), uri.toString())
            } catch (e: Exception) {
                // Falls back to the default pin if the icon can't be opened
            }
            val iconBitmap = (drawable as BitmapDrawable?)!!.bitmap
            resultBitmap = addWatermark(resultBitmap, circularBitmap(iconBitmap))
        }

        // The pin is scaled to a 48 dp square; for example, at density 2.0 it becomes 96 by 96
        // pixels.
        val scaledPin = Bitmap.createScaledBitmap(
            resultBitmap,
            (48f * resources.displayMetrics.density).toInt(),
            (48f * resources.displayMetrics.density).toInt(),
            true
        )
        b.map.addBitmapMarker(markerId, x, y, scaledPin, "bottom")

        // Recording the marker lets onMarkerClick and onMapTapped look up its coordinates and
        // address by id.
        markers[markerId] = MarkerInfo(x, y, addressName)

        // A draggable marker becomes the tap target, shows the hold-and-drag hint after one second
        // and routes map taps to onMapTapped.
        if (draggable) {
            draggableMarkerId = markerId
            Handler(Looper.getMainLooper()).postDelayed({ showHoldDragHint() }, 1000)
            b.map.setOnMapClickListener { onMapTapped(it) }
        }

        return markerId
    }

    data class MarkerInfo(val lat: Double, val lng: Double, val address: String)

    /**
     * Keyed by marker id; entries are removed only in moveDraggableMarker, while onMapTapped and
     * its lookup overwrite the draggable entry.
     */
    private val markers = mutableMapOf<String, MarkerInfo>()

    private fun setupMarkerClicks() {
        b.map.setOnMarkerClickListener { markerId ->
            onMarkerClick(markerId)
        }
    }

    /**
     * Unknown ids are ignored. The cached address is shown at once and, when online, replaced by a
     * fresh lookup for which the first of up to two results is used.
     */
    private fun onMarkerClick(markerId: String) {
        val info = markers[markerId] ?: return
        b.map.moveCameraTo(info.lat, info.lng)
        updateAddressViews(info.lat, info.lng, info.address)
        if (isNetworkAvailable(requireContext())) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val addresses = geocoder.getFromLocation(info.lat, info.lng, 2)
                    val addressLine = addresses?.get(0)?.getAddressLine(0).toString()
                    withContext(Dispatchers.Main) { updateAddressViews(info.lat, info.lng, addressLine) }
                } catch (e: Exception) {
                    Log.e("GpsModule_TAG", "Error finding getFromLocaiton", e)
                }
            }
        }
    }

    /**
     * Does nothing once the view is destroyed; otherwise it hides the overlay and zooms to level
     * 17.
     */
    private fun moveCamera(lat: Double, lng: Double) {
        val views = binding ?: return
        views.mapOverlay.visibility = View.GONE
        b.map.moveCameraTo(lat, lng, 17.0)
    }

    private fun hasLocationPermission(): Boolean {
        // Both fine and coarse location must be granted; either alone counts as missing.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Fallback position from LocationChecker's IP lookup; it runs updateAddress as a GPS fix
     * would, but does not set locationReceived.
     */
    private fun fetchIpLocation() {
        LocationChecker.fetchIpLocation(requireContext()) { body ->
            latitude = body.lat
            longitude = body.lon
            updateAddress()
        }
    }

    private fun moveDraggableMarker() {
        val center = b.map.mapCenter ?: return
        draggableMarkerId?.let {
            b.map.removeMarker(it)
            markers.remove(it)
        }
        // The new point sits 0.0003 degrees of latitude north of the centre, about 33 m, since one
        // degree of latitude is about 111 km.
        draggableMarkerId = addMarker(center.latitude + 0.0003, center.longitude, "Point", null, true)
    }

    /**
     * Moves the draggable marker to the tap. The panel first shows the marker's old address, then
     * the geocoded address once the lookup returns, and the marker's entry is updated to match.
     */
    private fun onMapTapped(latLng: LatLng) {
        val id = draggableMarkerId ?: return
        b.map.updateMarkerPosition(id, latLng.latitude, latLng.longitude)
        markers[id] = MarkerInfo(latLng.latitude, latLng.longitude, markers[id]?.address ?: "")
        updateAddressViews(latLng.latitude, latLng.longitude, markers[id]?.address ?: "")

        if (isNetworkAvailable(requireContext())) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 2)
                    val addr = addresses?.get(0)?.getAddressLine(0).toString()
                    withContext(Dispatchers.Main) {
                        updateAddressViews(latLng.latitude, latLng.longitude, addr)
                        markers[id] = MarkerInfo(latLng.latitude, latLng.longitude, addr)
                    }
                } catch (e: Exception) {
                    Log.e("GpsModule_TAG", "Error finding getFromLocaiton", e)
                }
            }
        }
    }

    /**
     * Shows the save form docked at the bottom at full width. The name flows through the
     * TextWatcher into addressName, the photo through the picker into photoUri, and the save
     * button hands both to saveLocation.
     */
    private fun showSaveDialog() {
        val ctx = context ?: return

        val dialog = AlertDialog.Builder(ctx)
            .setView(R.layout.mn_gps_dialog_save_location)
            .show()
        dialog.window?.attributes = dialog.window?.attributes?.apply { gravity = Gravity.BOTTOM }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val addPhoto = dialog.findViewById<ImageView>(R.id.ic_add_photo)
        val adressNameET = dialog.findViewById<EditText>(R.id.adressNameET)

        val activity = getActivity() as GpsActivity

        if (addPhoto != null) {
            addPhoto.setOnClickListener {
                activity.showInterstitial {
                    activity.showDialog {
                        launchPhotoPicker(addPhoto)
                    }
                }
            }
        }

        val addressNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // addressName is a fragment field, so a name typed in an earlier dialog stays in
                // effect until the text changes again.
                s?.let { addressName = it.toString() }
            }
        }
        adressNameET?.addTextChangedListener(addressNameWatcher)

        dialog.findViewById<View>(R.id.saveButton)?.setOnClickListener {
            activity.showInterstitial {
                activity.showDialog {
                    saveLocation(dialog)
                }
            }
        }
    }

    private fun launchPhotoPicker(addPhoto: ImageView) {
        // The view is kept so onImagePicked can show the thumbnail; the picker is limited to
        // images.
        centerOnLocation = true
        addPhotoImage = addPhoto
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Centre-crops the picked image to a 55 dp square, writes it as JPEG at quality 90 under app
     * storage, and stores its file URI as photoUri. Nothing changes if the image cannot be
     * decoded.
     */
    private fun onImagePicked(uri: Uri) {
        val size = AdRules.dpToPx(requireContext(), 55)
        val original = BitmapUtils.getBitmapFromUri(requireContext().contentResolver, uri) ?: return

        val scaledBitmap = ThumbnailUtils.extractThumbnail(original, size, size)
        val destinationFile = createThumbFile()
        destinationFile.outputStream().use { stream ->
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }
        val fileUri = Uri.fromFile(destinationFile)
        photoUri = fileUri.toString()
        // Setting null first makes the ImageView reload, because ImageView skips a setImageURI
        // call with the URI it already shows.
        addPhotoImage?.setImageURI(null)
        addPhotoImage?.setImageURI(fileUri)
    }

    /**
     * Saves the coordinates parsed from the panel, the panel's address text, the typed name and
     * the last picked photo, then adds a marker for it. The dialog is dismissed even when the
     * panel is empty and nothing is saved.
     */
    private fun saveLocation(dialog: Dialog) {
        val coordsText = b.latLong.text.toString()
        if (coordsText.isNotEmpty()) {
            val parts = coordsText.split(" , ")
            val lat = parts[0].toDouble()
            val lng = parts[1].toDouble()
            val address = b.adress.text.toString()

            databaseViewModel.saveLocation(SavedLocation(lat, lng, addressName, address, photoUri))
            addMarker(lat, lng, addressName, photoUri, false)

            Toast.makeText(getContext(), getString(R.string.mn_gps_location_saved), Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }

    private fun createThumbFile(): File {
        val dir = File(requireContext().filesDir, "gps_module_thumbs").apply { mkdirs() }
        // The name has one-second resolution, so two picks within the same second write to the
        // same file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(dir, "$timeStamp.jpg")
    }

    /**
     * Sets ready true even when there are no saved locations; otherwise it fits the camera to
     * every saved point.
     */
    private fun showSavedLocationsOnMap() {
        (getActivity() as GpsActivity).ready = true
        val locations = databaseViewModel.getLocations()
        if (locations.isEmpty()) return
        val points = locations.map { LatLng(it.gpsLatitude, it.gpsLongitude) }
        b.map.fitToPoints(points)
    }

    /**
     * Yes opens location settings; No falls back to the IP-based position. Either choice dismisses
     * the dialog.
     */
    private fun showGpsDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.mn_gps_dialog_turn_on_gps)
            .show()
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            gravity = Gravity.CENTER
            flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.yesButton)?.setOnClickListener {
            openLocationSettings()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.noButton)?.setOnClickListener {
            fetchIpLocation()
            dialog.dismiss()
        }
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The result is not handled here; returning from settings resumes the fragment, and
        // onResume refreshes the prompt panel.
        startActivityForResult(intent, 12345)
    }

    private fun requestLocationPermissions(cb: () -> Unit) {
        val accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        val accessCoarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION
        PermissionRequester.requestPermissionsWithMessage(
            listOf(
                accessFineLocation,
                accessCoarseLocation
            )
        ) { cb() }
    }

    /**
     * Returns false without a context or LocationManager; only the GPS provider counts, so
     * network-only location reads as off.
     */
    private fun isGpsEnabled(): Boolean {
        val ctx = context ?: return false
        val lm = ContextCompat.getSystemService(ctx, LocationManager::class.java)
        return lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /**
     * Output side is the smaller dimension; a circle is painted, then SRC_IN keeps image pixels
     * only inside it. The source is drawn unscaled from the top-left, so a 200 by 100 image yields
     * a 100 by 100 disc of its left half.
     */
    private fun circularBitmap(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply { isAntiAlias = true }
        val radius = (size / 2).toFloat()

        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0xbdbdbe

        val centerX = radius
        val centerY = radius
        canvas.drawCircle(centerX, centerY, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * Draws the watermark stretched into an inset box: 18 px from the left, top and right, and 40
     * px from the bottom. For a 100 by 120 source the box spans x 18 to 82 and y 18 to 80.
     */
    private fun addWatermark(src: Bitmap, watermark: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)
        val rectangle = Rect(18, 18, w - 18, h - 40)
        canvas.drawBitmap(watermark, null, rectangle, null)
        canvas.save()
        canvas.restore()
        return result
    }

    private fun showLocationDialogCopy() {
        // Copies currentAddress, the geocoded device or IP position, not the panel's address text.
        val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label", currentAddress))
        Toast.makeText(context?.applicationContext, getString(R.string.mn_gps_adress_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * True only when the active network reports a Wi-Fi, cellular or Ethernet transport; it does
     * not check that the network actually reaches the internet.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        cm?.activeNetwork?.let { network ->
            val caps = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        return false
    }

    /**
     * Shows an undimmed, transparent, untitled hint and dismisses it two seconds later through
     * dismissDialog.
     */
    private fun showHoldDragHint() {
        val context = context ?: return
        val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.mn_gps_dialog_hold_drag)
        }
        dialog.window?.attributes?.gravity = Gravity.CENTER
        dialog.window?.setDimAmount(0f)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        Handler(Looper.getMainLooper()).postDelayed({ dismissDialog(dialog) }, 2000)
    }

    private fun dismissDialog(dialog: Dialog) {
        // Skips dismissal when AdRules.isUnavailable reports true for this fragment, and only
        // dismisses if the hint is still showing.
        if (AdRules.isUnavailable(this)) return
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * Runs the geocoder lookup synchronously on the calling thread. Offline, currentAddress keeps
     * its previous value, initially empty. The old position marker is replaced, the map becomes
     * clickable, and the panel and camera move to the position.
     */
    private fun updateAddress() {
        val ctx = context ?: return
        if (binding == null) return
        if (isNetworkAvailable(ctx)) {
            try {
                currentAddress = geocoder.getFromLocation(latitude, longitude, 2)?.get(0)?.getAddressLine(0).toString()
            } catch (e: Exception) {
                Log.e("GpsModule_TAG", "Error finding getFromLocaiton", e)
            }
        } else if (!internetWarningShown) {
            Toast.makeText(ctx, getString(R.string.mn_gps_check_internet), Toast.LENGTH_LONG).show()
            internetWarningShown = true
        }
        b.map.isClickable = true
        currentMarkerId?.let { b.map.removeMarker(it) }
        currentMarkerId = addMarker(latitude, longitude, currentAddress, null, false)
        updateLocation(latitude, longitude, currentAddress)
    }

    private fun updateLocation(latitude: Double, longitude: Double, address: String) {
        updateAddressViews(latitude, longitude, address)
        moveCamera(latitude, longitude)
    }

    /**
     * Coordinates are matched exactly against the markers; onMapLoaded adds the saved markers
     * before calling this, so a saved location is normally found. Without a match and with no
     * search, the last stored location is used; if there is none, centerOnLocation is cleared so
     * the next GPS fix centres the map.
     */
    private fun showSavedOrLastLocation(lat: Double, lng: Double, detail: String) {
        for (marker in markers.values) {
            if (marker.lat == lat && marker.lng == lng) {
                moveCamera(lat, lng)
                updateAddressViews(lat, lng, detail)
                return
            }
        }
        if (searchedAddress == "empty") {
            val location = databaseViewModel.getLocations().lastOrNull()
            if (location != null) {
                moveCamera(location.gpsLatitude, location.gpsLongitude)
                location.addressDetail?.let { updateAddressViews(location.gpsLatitude, location.gpsLongitude, it) }
            } else {
                centerOnLocation = false
            }
        }
    }

    /**
     * Uses only the first geocoder match: it moves there and adds a draggable marker labelled with
     * the search text. With no match, the search sentinel is reset so GPS fixes can centre the map
     * again; exceptions are only logged.
     */
    private suspend fun searchAddressTask() {
        try {
            val locations = geocoder.getFromLocationName(searchedAddress, 1)
            if (!locations.isNullOrEmpty()) {
                val lat = locations[0].latitude
                val lng = locations[0].longitude
                withContext(Dispatchers.Main) {
                    updateLocation(lat, lng, searchedAddress)
                    addMarker(lat, lng, searchedAddress, null, true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, getString(R.string.mn_gps_address_not_found), Toast.LENGTH_SHORT).show()
                    centerOnLocation = false
                    searchedAddress = "empty"
                }
            }
        } catch (e: Exception) {
            Log.e("GpsModule_TAG", "Error finding address from location", e)
        }
    }

    /**
     * The only writer of the "lat , lng" text that other handlers split on " , "; for example
     * 41.0082 and 28.9784 become "41.0082 , 28.9784". It does nothing once the view is destroyed.
     */
    private fun updateAddressViews(latitude: Double, longitude: Double, address: String) {
        binding?.let {
            it.details.visibility = View.VISIBLE
            it.latLong.text = "$latitude , $longitude"
            it.adress.text = address
        }
    }
}
