/*
 * Shows a compass screen that combines a rotating dial, a map or live camera preview, and the
 * current coordinates with a geocoded address. Location comes from Locus updates once GPS and
 * permission are available, or from an IP lookup as a fallback. Both paths go through
 * updateLocation, which stores lastLocation, moves the map and fills the text views.
 * OrientationSensor sends headings to rotateCompass; the sensor is created in onViewCreated and
 * started and stopped by the lifecycle callbacks. The binding exists only between onCreateView and
 * onDestroyView, and every UI method reaches it through requireBinding.
 */
package org.greenrobot.compassm.mortys

import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.PermissionRequester
import app.ads.AdRules
import app.location3.LocationPermissionFragment
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.birjuvachhani.locus.Locus
import app.location.LocationChecker
import extensions.applyInsets
import extensions.bottomInset
import extensions.enableEdgeToEdge
import extensions.setLightNavigationBars
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset
import res.R
import kotlin.math.roundToInt
import org.greenrobot.locationcore.api.model.IpLocation
import ui.HomeFragmentBinding

class HomeFragment : LocationPermissionFragment() {

    private var binding: HomeFragmentBinding? = null
    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, so callers must
     * run while the view exists.
     */
    val requireBinding get() = binding!!

    private lateinit var orientationSensor: OrientationSensor
    /**
     * Holds the most recent fix passed to updateLocation and stays null until the first one.
     * onIpLocation uses it to tell whether a fix has arrived, and the map load callback uses it to
     * decide whether to center.
     */
    private var lastLocation: Location? = null
    /**
     * Holds the last heading handed to rotateCompass, in degrees; createRotateAnimation reads it
     * as its start angle.
     */
    private var azimuth = 0f
    private lateinit var geocoder: Geocoder
    /**
     * Set once the camera preview has been bound for the current view. onDestroyView clears it so
     * that a recreated view binds again.
     */
    private var cameraBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        geocoder = Geocoder(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        setupInsets()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Reset together with the binding, because the preview surface belonged to the destroyed
        // view.
        cameraBound = false
    }

    override fun onPause() {
        super.onPause()
        // The sensor is only created in onViewCreated, so these guards skip it when no view has
        // been made.
        if (::orientationSensor.isInitialized) {
            orientationSensor.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::orientationSensor.isInitialized) {
            orientationSensor.start()
        }
    }

    override fun onStart() {
        super.onStart()
        if (::orientationSensor.isInitialized) {
            orientationSensor.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::orientationSensor.isInitialized) {
            orientationSensor.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupSensors()
        setupMap(savedInstanceState)
    }

    /**
     * Starts location updates only when GPS is enabled and permission is held; otherwise nothing
     * happens here.
     */
    override fun onLocationReady() {
        checkLocationPermission()
    }

    override fun showGpsMessage(show: Boolean) {
        // Do nothing
    }

    override fun onIpLocation(ipLocation: IpLocation) {
        // The IP position serves only as a fallback: once any fix has been stored, later IP
        // results are dropped.
        if (lastLocation != null) {
            return
        }
        // Wraps the IP result in a Location so it follows the same display path as a real fix;
        // only latitude and longitude are set.
        val loc = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = ipLocation.lat
            longitude = ipLocation.lon
        }
        updateLocation(loc)
    }

    private fun checkLocationPermission() {
        if (LocationChecker.isGpsEnabled(requireContext())
            && LocationChecker.hasLocationPermission(requireContext())
        ) {
            startLocationUpdates()
        }
    }

    private fun setupInsets() {
        enableEdgeToEdge(false)
        setLightNavigationBars(false)
        // The toolbar's top padding is the top inset plus 8 dp; the container's bottom padding
        // equals the bottom inset.
        requireBinding.llCompassToolbar.applyInsets { view, windowInsets ->
            view.setPaddingTop(windowInsets.topInset() + AdRules.dpToPx(requireContext(), 8))
        }
        requireBinding.llContainer.applyInsets { view, windowInsets ->
            view.setPaddingBottom(windowInsets.bottomInset())
        }
    }

    private fun startLocationUpdates() {
        // Updates that carry a null location are ignored.
        Locus.startLocationUpdates(this) { result ->
            result.location?.let { location ->
                updateLocation(location)
            }
        }
    }

    private fun updateLocation(location: Location) {
        // Returns without storing the location or touching the views when AdRules.isUnavailable
        // reports true for the current context.
        if (AdRules.isUnavailable(context)) {
            return
        }

        lastLocation = location
        // The zoom level 17.0 is shared with centerMapOnLocation.
        requireBinding.map.moveCameraTo(
            location.latitude,
            location.longitude,
            17.0
        )

        // Round to 3 decimal places
        val lat = (location.latitude * 1000).roundToInt() / 1000.0
        val lng = (location.longitude * 1000).roundToInt() / 1000.0

        requireBinding.latitudeTv.text = lat.toString()
        requireBinding.longitudeTv.text = lng.toString()
        @Suppress("DEPRECATION") try {
            // Asks for up to two addresses but shows the first line of the first one. An empty
            // list makes get(0) throw, and geocoder I/O errors also throw; the catch logs both and
            // the previous address text remains.
            val addressList = geocoder.getFromLocation(location.latitude, location.longitude, 2)
            requireBinding.addressTv.text = addressList?.get(0)?.getAddressLine(0).toString()
        } catch (e: Exception) {
            Log.e("HomeFragment", "Error finding getFromLocation", e)
        }
    }

    fun setupSensors() {
        orientationSensor = OrientationSensor(requireContext())
        orientationSensor.setListener(createOrientationListener())
    }

    fun createOrientationListener(): OrientationSensor.OrientationListener {
        // The raw SensorEvent, passed as the second argument, is not used here.
        return OrientationSensor.OrientationListener { newAzimuth, _ ->
            rotateCompass(newAzimuth)
        }
    }

    fun rotateCompass(newAzimuth: Float) {
        Log.d("TAG", "will set rotation from $azimuth to $newAzimuth")
        azimuth = newAzimuth

        // Each view gets its own animation instance, and both last 400 ms.
        val ra = createRotateAnimation(newAzimuth, 400L)
        val ra2 = createRotateAnimation(newAzimuth, 400L)

        requireBinding.compassBgIv.startAnimation(ra)
        requireBinding.indicatorIv.startAnimation(ra2)

        // The heading is truncated toward zero, so 359.8 is shown as 359°.
        requireBinding.degreeTv.text = "${newAzimuth.toInt()}°"
    }

    fun createRotateAnimation(newAzimuth: Float, duration: Long): RotateAnimation {
        // The angles are negated so the images turn opposite to the heading. The pivot is the
        // view's center (0.5 of its own width and height), and fillAfter keeps the final angle
        // after the animation ends instead of snapping back.
        return RotateAnimation(
            -azimuth,
            -newAzimuth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = duration
            repeatCount = 0
            fillAfter = true
        }
    }

    fun setupMap(savedInstanceState: Bundle?) {
        // The map is tied to the view lifecycle, which matches the lifetime of the binding.
        requireBinding.map.attachToLifecycle(viewLifecycleOwner)
        // The load callback centers the map when a fix arrived before loading finished; fixes that
        // arrive later move the camera through updateLocation.
        requireBinding.map.loadMap(savedInstanceState) {
            centerMapOnLocation()
        }
    }

    private fun centerMapOnLocation() {
        lastLocation?.let { location ->
            requireBinding.map.moveCameraTo(location.latitude, location.longitude, 17.0)
        }
    }

    private fun setupClickListeners() {
        requireBinding.run {
            icBackIv.setOnClickListener {
                // Routes through the activity's back dispatcher, so the back icon gets the same
                // popup-or-finish handling as a system back press.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            calibrateTv.setOnClickListener {
                showCalibrationDialog()
            }

            // Shows the preview and hides the map before asking for permission; startCameraOnce is
            // passed as the callback.
            icCameraIv.setOnClickListener {
                viewFinder.visibility = View.VISIBLE
                map.visibility = View.GONE
                requestCameraPermission()
            }

            // Returning to the map only toggles visibility, and the camera stays bound.
            icMapIv.setOnClickListener {
                map.visibility = View.VISIBLE
                viewFinder.visibility = View.GONE
            }
        }
    }

    /** Camera logic */

    fun requestCameraPermission() {
        PermissionRequester.requestPermissionsWithMessage(
            listOf(android.Manifest.permission.CAMERA),
            R.string.qw_cmn_default_permission_denied_msg,
            ::startCameraOnce
        )
    }

    private fun startCameraOnce() {
        // Binding happens once per view; later taps on the camera icon only toggle
        // visibility.
        if (cameraBound) return
        bindCameraProvider()
        // Set before the provider future completes, so another tap during that wait does not start
        // a second bind.
        cameraBound = true
    }

    fun bindCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread after the future completes, so get() returns
        // without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(cameraProvider)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(requireBinding.viewFinder.surfaceProvider)
        }

        try {
            // Clears any use cases already bound on the process-wide provider before binding the
            // back-camera preview to this fragment's lifecycle. A failure, such as no matching
            // camera, is logged and the preview stays empty.
            cameraProvider.unbindAll() // unbind previous
            cameraProvider.bindToLifecycle(this, cameraSelector, preview)
        } catch (exc: Exception) {
            Log.e("TAG", "Use case binding failed", exc)
        }

    }

    fun showCalibrationDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // Views inside the custom layout can only be found after show() inflates it, so the
        // listeners are set afterwards.
        val dialog = builder.setView(R.layout.mn_cmp_dialog_calibrate).show()

        // Centers the dialog, sizes it to its content and makes the window background transparent
        // so that only the layout's own drawing shows.
        dialog.window?.apply {
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Set listeners
        dialog.findViewById<ImageView>(R.id.icCloseIv)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.doneButtonTv)?.setOnClickListener {
            dialog.dismiss()
        }
    }

}
