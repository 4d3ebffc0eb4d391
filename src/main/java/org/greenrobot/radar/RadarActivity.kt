/*
 * Hosts the radar navigation graph and gates its use on location permission and GPS. onCreate
 * requests permissions before inflating the layout; granting them runs checkLocationEnabled. That
 * method records GPS as enabled or opens a dialog leading to the system settings, whose result
 * comes back through onActivityResult and is checked again. The activity also creates a shared
 * single-thread executor and prepares interstitials and a bottom banner. It exposes checkGpsThen
 * and requestPermissionsThen, which HomeFragment chains before navigating.
 */
package org.greenrobot.radar

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.ads.ActivityUtils
import app.ads.AdRules
import app.ads.AdStyle
import app.ads.PermissionRequester
import app.rate.RateDialogLauncher
import com.norvedex.android.trafficradarapp.R.id as Ids
import com.norvedex.android.trafficradarapp.R.layout as Layouts
import com.norvedex.android.trafficradarapp.R.string as Strings
import ui.binding2.RadarActivityBinding

class RadarActivity : AppCompatActivity() {
    private lateinit var binding: RadarActivityBinding
    private lateinit var navController: NavController
    /**
     * Set only to true, by checkLocationEnabled, so once GPS has been seen enabled it stays true
     * for this activity instance.
     */
    var locationEnabled = false
        private set

    //<editor-fold desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestLocationPermissions()
        binding = RadarActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Replaced with a new executor on every onCreate; readers go through the companion, not
        // the instance.
        backgroundExecutor = Executors.newSingleThreadExecutor()
        val navHost =
            supportFragmentManager.findFragmentById(Ids.nav_host_fragment_radar_content) as NavHostFragment
        navController = navHost.navController
        initNavigation()
        ActivityUtils.setPortraitOrientation(this)
    } // onCreate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12345) {
            checkLocationEnabled()
        }
    }
    //</editor-fold>

    //<editor-fold desc="Ads">

    private fun setupAds() {
        // A configured style from RadarModule wins; otherwise a default with title and body is
        // built.
        var adStyle = RadarModule.requireInstance().adConfig
        if (adStyle == null) {
            adStyle = AdStyle.Builder(this)
                .withTitle()
                .withBody()
                .build()
        }
        val loader = RadarModule.requireInstance().nativeAds
        loader.loadBanner(this, binding.bottomBanner, adStyle)

        var showBottomBanner = false
        // Flips on each destination change, so with ads enabled the banner alternates: first
        // change visible, second gone, third visible; with ads disabled it is always gone.
        navController.addOnDestinationChangedListener { _, _, _ ->
            showBottomBanner = !showBottomBanner && AdRules.isAdsEnabled()

            // Show home banner ad
            binding.bottomBanner.visibility = (if (!showBottomBanner) View.GONE else View.VISIBLE)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Gps">
    private fun showGpsDialog() {
        val dialog = AlertDialog.Builder(this)
            .setView(Layouts.mn_rdr_dialog_turn_on_gps).show()

        // Config dialog layout
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.gravity = Gravity.CENTER
            lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = lp
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set dialog buttons
        dialog.findViewById<TextView>(Ids.yesButton)?.setOnClickListener {
            // Uses startActivityForResult with code 12345, so the check repeats in
            // onActivityResult rather than through settingsLauncher.
            openLocationSettings()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(Ids.noButton)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Set by the interstitial callback in checkGpsThen and run when settingsLauncher returns; it
     * is never cleared, so a later result reruns the last one stored.
     */
    private var pendingCallback: Runnable? = null

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            pendingCallback?.run()

        }
    fun checkGpsThen(cb: () -> Unit) {
        val inters = RadarModule.requireInstance().interstitials
        // The first lambda runs cb directly. The second stores the given callback, then either
        // runs it at once when RadarModule has no launchIntent, or launches that intent and runs
        // it on return.
        inters.show("gps_modul_inters", this, {
            cb.invoke()
        }, { _, callback ->
            pendingCallback = callback
            val intent = RadarModule.requireInstance().launchIntent
            if (intent == null) {
                callback?.run()
            } else {
                settingsLauncher.launch(intent)
            }
        })
    }

    private fun openLocationSettings() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12345)
    }

    //</editor-fold>

    //<editor-fold desc="Permissions">
    private fun initNavigation() {
        val inters = RadarModule.requireInstance().interstitials
        inters.getLoader(this)
        setupAds()
    }

    fun requestPermissionsThen(cb: () -> Unit) {
        // Despite the name, no permission is requested here: cb runs from the rate-dialog
        // launcher's listener, whose three arguments are ignored.
        RateDialogLauncher.forActivity(this) { _, _, _ ->
            cb.invoke()
        }.maybeShowRate("Tikimap", 10, 7)

    }

    private fun requestLocationPermissions() {
        PermissionRequester.requestPermissionsWithListener(
            permissionList = listOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            showMsgDialog = true,
            msgDialogId = Strings.qw_cmn_default_permission_denied_msg,
            listener = object : PermissionRequester.PermissionListener {
                override fun onGranted() {
                    checkLocationEnabled()
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    Log.d("RadarActivity", "izin verilmedi")
                    // Denial leaves the activity via onBackPressed.
                    onBackPressed()
                }
            }
        )
    }

    fun checkLocationEnabled() {
        val locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        // Checks GPS_PROVIDER only; a disabled provider opens the dialog without changing
        // locationEnabled.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationEnabled = true
        } else {
            showGpsDialog()
        }

    }
    //</editor-fold>

    companion object {
        /**
         * Created in onCreate; accessing it before any RadarActivity has been created throws.
         */
        lateinit var backgroundExecutor: ExecutorService
    }
}
