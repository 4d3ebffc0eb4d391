/*
 * Shows a heads-up speed display that starts vertically mirrored and can be flipped back. On
 * creation it asks for location permission. It then checks that GPS is on, prompting through a
 * dialog and the system location settings until it is, and then binds to and starts RadarService.
 * Once bound, the service's listener pushes location and radar updates into the speed, unit, radar
 * limit and distance views. The unit system comes from the METRIC_TYPE extra, and serviceBound
 * tracks whether onDestroy must unbind.
 */
package org.greenrobot.radar

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads.PermissionRequester
import ui.binding2.HudActivityBinding
import app.radar2.RadarPoi as Radar
import com.norvedex.android.trafficradarapp.R.id as Ids
import com.norvedex.android.trafficradarapp.R.layout as Layouts
import com.norvedex.android.trafficradarapp.R.string as Strings
import java.util.Locale

class HUDActivity : AppCompatActivity() {
    /**
     * Assigned only in onServiceConnected; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mService: RadarService
    private var serviceBound = false
    private lateinit var binding: HudActivityBinding
    /**
     * 1 selects km/h; any other value selects mph.
     */
    private var metricType = 1

    /**
     * Matches the initial scaleY of -1 set in onCreate; the icReverse listener always changes both
     * together.
     */
    private var flipped = true

    //<editor-fold desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HudActivityBinding.inflate(layoutInflater)
        val bundle = intent.extras;
        if (bundle != null) {
            // getInt returns 0 when extras exist without this key, which selects mph; with no
            // extras at all the default 1 (km/h) stays.
            metricType = bundle.getInt("METRIC_TYPE");
        }
        binding.container.setScaleY(-1f)
        setContentView(binding.getRoot())
        binding.icReverse.setOnClickListener {
            if (flipped) {
                binding.container.setScaleY(1f)
                flipped = false
            } else {
                binding.container.setScaleY(-1f)
                flipped = true
            }
        }
        binding.icClose.setOnClickListener { finish() }
        // The GPS check and the service start run only from this listener's onGranted.
        requestLocationPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The started service outlives this screen; only the binding ends with it.
        if (serviceBound) unbindService(serviceConnection)
    }
    //</editor-fold>

    //<editor-fold desc="Permissions">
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
                    checkGpsEnabled()
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    Log.d("Speedometer activity", "izin verilmedi")
                    // Denial closes the screen instead of showing the HUD without location.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }
    //</editor-fold>

    //<editor-fold desc="Gps">

    fun checkGpsEnabled() {
        val locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Skips a new bind once connected; serviceBound turns true only in onServiceConnected,
            // not when the bind is requested.
            if (!serviceBound) {
                startRadarService()
            }
        } else {
            showGpsDialog()
        }

    }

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
        // Drops the default window background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set dialog buttons
        dialog.findViewById<TextView>(Ids.yesButton)?.setOnClickListener {
            // Launches the settings screen through settingsLauncher, whose result re-runs
            // checkGpsEnabled, so the dialog appears again if GPS is still off.
            openLocationSettings()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(Ids.noButton)?.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; the result code is ignored and GPS is simply checked
     * again.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            checkGpsEnabled()
        }

    private fun openLocationSettings() {
        settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
    //</editor-fold>


    //<editor-fold desc="Service">
    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            // The cast requires the binder to be RadarService.LocalBinder, which holds only for a
            // bind within the same process.
            val localBinder = binder as RadarService.LocalBinder
            mService = localBinder.getService()
            mService.setRadarServiceListener(object : RadarService.RadarServiceListener {

                override fun onRadarsUpdated(radarList: List<Radar>) {
                    // Uses only the first entry of the list; the list must be nonempty.
                    val nearestRadar = radarList[0]
                    binding.radarSpeedLimit.text = nearestRadar.speed.toString()
                    // Divides by 1000 and prints one decimal in the device locale, e.g. 1530
                    // becomes 1.5 (1,5 in locales with a decimal comma).
                    val distanceToNearestRadar =
                        nearestRadar.distance.toFloat() / 1000
                    binding.distanceToRadar.text =
                        String.format(Locale.getDefault(), "%.1f", distanceToNearestRadar)
                }

                override fun onLocationChanged(location: Location) {
                    val speedInMetersPerSecond = location.speed
                    // Location.speed is in metres per second; the unit conversion happens in
                    // updateSpeedDisplay.
                    updateSpeedDisplay(speedInMetersPerSecond)
                }
            })
            serviceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Only a lost connection clears this; onDestroy relies on it to decide whether to
            // unbind.
            serviceBound = false
        }
    }

    private fun updateSpeedDisplay(speed: Float) {
        val speedInUnits: Float
        if (metricType == 1) {
            speedInUnits = speed * 3.6f // (1 m/s * 3600 s/h) / 1000 m/km
            binding.speedUnit.text = getString(Strings.mn_rdr_kmh).lowercase(Locale.getDefault())
        } else {
            speedInUnits = speed * 2.237f // 1 m/s ≈ 2.237 mph
            binding.speedUnit.text = getString(Strings.mn_rdr_mph).lowercase(Locale.getDefault())
        }
        // toInt truncates, e.g. 10 m/s gives 36 km/h, or 22 mph (22.37 cut down).
        binding.speedTV.text = speedInUnits.toInt().toString()
    }

    fun startRadarService() {
        val serviceIntent = Intent(this, RadarService::class.java)
        // Binding with BIND_AUTO_CREATE creates the service if needed; the extra startService
        // keeps it running after this activity unbinds.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        startService(serviceIntent)
    }
    //</editor-fold>
}
