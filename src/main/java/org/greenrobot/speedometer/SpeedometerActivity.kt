/*
 * Hosts the speedometer screen. On creation it asks for fine and coarse location permission,
 * inflates the layout, starts a fresh single-thread executor and loads ads through the configured
 * SpeedometerModule. Granting permission leads to a GPS check. If the GPS provider is off, a
 * dialog offers the location settings screen, and returning from that screen repeats the check. A
 * denial closes the screen through the back handler. SpeedometerModule.configure must have run
 * first, or onCreate fails in registerWithModule.
 */
package org.greenrobot.speedometer

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads.ActivityUtils
import app.ads.AdRules
import app.ads.AdStyle
import app.ads.PermissionRequester
import app.rate.RateDialogLauncher
import speedometerbinding.ActivitySpeedometerBinding
import app.resources3.AnimRes
import common.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpeedometerActivity: AppCompatActivity() {
    companion object {
        /**
         * Shared through the companion, so each onCreate replaces it with a new single-thread
         * executor; reading it before any activity has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var executor: ExecutorService
    }
    lateinit var binding: ActivitySpeedometerBinding
    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Request code 12345 is matched in onActivityResult to run the GPS check again once the
        // user returns from settings.
        startActivityForResult(intent, 12345)
    }

    private fun registerWithModule() {
        val current = SpeedometerModule.requireInstance()
        current.interstitialModule.getLoader(this)
        loadBannerAd()
    }

    private fun loadBannerAd() {
        val current = SpeedometerModule.requireInstance()
        // Falls back to a style with title and body when the module was configured without one.
        val adStyle = current.bannerModule ?: AdStyle.Builder(this)
            .withTitle()
            .withBody()
            .build()
        current.nativeModule.loadBanner(this, binding.llBottomAdContainer, adStyle)
        // The banner is loaded either way; only the container's visibility follows
        // AdRules.isAdsEnabled().
        binding.llBottomAdContainer.visibility = if (AdRules.isAdsEnabled()) View.VISIBLE else View.GONE
    }

    private fun showGpsDialog() {
        val alertDialog = AlertDialog.Builder(this)
            .setView(R.layout.mn_sm_dialog_turn_on_gps)
            .show()
        val window = alertDialog.window
        val params = window?.attributes
        if (window != null && params != null) {
            params.gravity = Gravity.CENTER
            // The bitwise and keeps FLAG_DIM_BEHIND only if it was already set, and clears every
            // other window flag.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        alertDialog.window?.attributes = params
        alertDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val yesButton = alertDialog.findViewById<TextView>(R.id.yesButton)
        yesButton?.setOnClickListener {
            openLocationSettings()
            alertDialog.dismiss()
        }
        val noButton = alertDialog.findViewById<TextView>(R.id.noButton)
        noButton?.setOnClickListener {
            alertDialog.dismiss()
        }
    }
    /**
     * Shows the dialog only when the GPS provider is off; having only network location enabled
     * still triggers it.
     */
    fun checkGpsEnabled() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12345) {
            checkGpsEnabled()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(AnimRes.qw_cmn_from_left,AnimRes.qw_cmn_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before the layout is set; a denial leaves the screen through onBackPressed
        // with the slide-out transition.
        requestLocationPermissions()
        binding = ActivitySpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        executor = Executors.newSingleThreadExecutor()
        registerWithModule()
        ActivityUtils.setPortraitOrientation(this)
    }
    fun requestLocationPermissions() {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        PermissionRequester.requestPermissionsWithListener(
            permissionList = permissions,
            showMsgDialog = true,
            msgDialogId = R.string.qw_cmn_default_permission_denied_msg,
            listener = object : PermissionRequester.PermissionListener {
                override fun onDenied(deniedPermissions: List<String>) {
                    Log.d("Speedometer activity", "izin verilmedi")
                    this@SpeedometerActivity.onBackPressed()
                }

                override fun onGranted() {
                    checkGpsEnabled()
                }

            }
        )
   }
    /**
     * cb is handed to the rate launcher's result callback, whose three arguments are ignored, so
     * it runs only if that callback is invoked.
     */
    fun startLocationTracking(cb: () -> Unit) {
        RateDialogLauncher.forActivity(this) { _, _, _ ->
            cb()
        }.maybeShowRate("Tikimap", 10, 7)
    }

}
