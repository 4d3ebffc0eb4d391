/*
 * Shows a compass screen that turns a needle image to follow the device heading and labels it with
 * the region name of the current location. Heading updates come from the orientation sensor, which
 * is registered in onResume and unregistered in onPause. Location runs as a chain: permission
 * request, then a GPS check, which may open a dialog and the system settings, then a second
 * permission request, and finally SmartLocation updates that are reverse geocoded. Ad and banner
 * dependencies come from the CompassModule singleton, so CompassModule.configure must run before
 * this activity is created.
 */
package org.greenrobot.compassm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads.ActivityUtils
import app.ads.AdRules
import app.ads.AdStyle
import app.ads.InterstitialLoader
import androidx.core.view.WindowCompat
import extensions.applyInsets
import extensions.bottomInset
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import app.ads.PermissionRequester
import java.io.IOException
import res.R
import ui.CompassMainBinding

class CompassMainActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var binding: CompassMainBinding

    private var adLoader: InterstitialLoader.AdHandle? = null

    /**
     * Last rotation target in degrees, used as the start angle of the next animation so the needle
     * turns on from where it stopped.
     */
    private var currentAzimuth = 0f
    private lateinit var sensorManager: SensorManager
    private lateinit var geocoder: Geocoder

    // Makes sure the missing-internet toast is shown only once
    private var internetToastShown = false


    /**
     * The binding is inflated before initAds and setupInsets because both touch its views, and
     * sensorManager is assigned here so that onResume can register with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = CompassMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        geocoder = Geocoder(this)

        initAds()

        requestPermissionThenCheckGps()

        binding.icBack.setOnClickListener {
            finish()
        }

        setupInsets()
        ActivityUtils.setPortraitOrientation(this)


    }


    /**
     * Top bar padding is the status bar inset plus 16dp, and the compass layout gets the
     * navigation bar inset as bottom padding so content clears the edge-to-edge system bars.
     */
    fun setupInsets() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        binding.topBar.applyInsets { view, insets ->
            view.setPaddingTop(insets.topInset() + AdRules.dpToPx(this, 16))
        }

        binding.compassRl.applyInsets { view, insets ->
            view.setPaddingBottom(insets.bottomInset())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location updates started in requestLocationPermission.
        SmartLocation.with(this).location().stop()
    }

    fun initAds() {
        // requireInstance throws IllegalStateException if CompassModule.configure has not been
        // called yet.
        val module = CompassModule.requireInstance()
        adLoader = module.moduleInters.getLoader(this)
        loadBottomBanner()
    }

    fun loadBottomBanner() {
        val module = CompassModule.requireInstance()
        // A configured style wins; when it is null, a default style with title and body is built.
        val banner = module.moduleBanner
            ?: AdStyle.Builder(this)
                .withTitle()
                .withBody()
                .build()

        module.moduleNative.loadBanner(
            this,
            binding.bottomBanner,
            banner
        )

        // The container is hidden when AdRules.isAdsEnabled returns false, whatever loadBanner
        // did.
        binding.bottomBanner.visibility =
            if (AdRules.isAdsEnabled()) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides the screen out to the right, the reverse of the transition CompassModule.launch
        // uses to open it.
        overridePendingTransition(
            R.anim.qw_cmn_from_left,
            R.anim.qw_cmn_to_right
        )
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_GAME gives frequent updates so the short rotation animations chain
        // smoothly.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here keeps sensor events from arriving while the screen is not in the
        // foreground.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        var degree: Float = event.values[0]
        // values[0] is the azimuth in degrees, rounded to a whole number: 123.6 becomes 124.0, so
        // the needle target is -124 and the label reads "124.0".
        degree = Math.round(degree).toFloat()

        // Rotate the compass image opposite to the heading
        val newAzimuth = -degree
        // Both pivots are 0.5 relative to the view, so the image spins around its own centre from
        // the previous target to the new one.
        val animation = RotateAnimation(
            currentAzimuth,
            newAzimuth,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        animation.setDuration(210)
        // Fill-after holds the end angle once the 210 ms animation finishes, so the image stays at
        // the heading until the next event.
        animation.setFillAfter(true)
        binding.imageViewCompass.startAnimation(animation)
        currentAzimuth = newAzimuth

        // The label shows the rounded heading.
        binding.degreeTv.setText(degree.toString())

    }


    /**
     * Returns true only when the active network has a Wi-Fi, cellular or Ethernet transport, and
     * false when the manager, the active network or its capabilities are null.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
        }
        return false
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Starts the location chain, and the callback passed to PermissionRequester moves on to the
     * GPS check.
     */
    fun requestPermissionThenCheckGps() {
        PermissionRequester.requestPermissionsWithMessage(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            checkGpsEnabled()
        }
    }

    private fun checkGpsEnabled() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // With GPS off, the dialog is shown and the chain stops until the user returns from
        // settings; with GPS on, location updates begin.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDialog()
        } else {
            requestLocationPermission()
        }
    }

    fun requestLocationPermission() {
        PermissionRequester.requestPermissionsWithMessage(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // BEST_EFFORT updates call the lambda for each fix, and each fix is reverse geocoded
            // to one address only when isNetworkAvailable is true.
            SmartLocation.with(this)
                .location()
                .config(LocationParams.BEST_EFFORT)
                .start { location ->
                    try {
                        if (isNetworkAvailable(this)) {
                            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            if (!addresses.isNullOrEmpty()) {
                                // adminArea of the first address is shown, and the label keeps its
                                // last text when the geocoder returns null or no results.
                                binding.cityNameTv.text = addresses[0].adminArea
                            }
                        } else if (!internetToastShown) {
                            Toast.makeText(this, R.string.mn_cmp_check_internet, Toast.LENGTH_LONG).show()
                            internetToastShown = true
                        }
                    } catch (e: IOException) {
                        // A geocoder IOException is logged and the fix is skipped, so later fixes
                        // can still update the label.
                        e.printStackTrace()
                    }
                }
        }
    }

    fun showGpsDialog() {
        val dialog = AlertDialog.Builder(this)
            .setView(R.layout.mn_cmp_dialog_turn_on_gps)
            .show()

        // The dialog is centred, wraps its content and has a transparent background so the custom
        // layout draws its own shape.
        val attributes = dialog.window?.attributes?.apply {
            gravity = Gravity.CENTER
            flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = attributes
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Yes opens the location settings and closes the dialog, while No only closes it and
        // leaves location updates unstarted.
        dialog.findViewById<TextView>(R.id.yesButton)?.setOnClickListener {
            openLocationSettings()
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.noButton)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun openLocationSettings() {
        // The result brings the user back to the GPS check
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12345)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the user returns from settings, GPS is checked again whatever the result code, so
        // enabling it there resumes the chain.
        if (requestCode == 12345) {
            checkGpsEnabled()
        }
    }

}
