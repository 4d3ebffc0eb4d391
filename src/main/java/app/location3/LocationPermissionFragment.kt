package app.location3

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ads.AdRules
import app.ads.PermissionRequester
import app.location.LocationChecker
import app.location.R
import org.greenrobot.locationcore.api.model.IpLocation

/**
 * Bāzes klase fragmentiem, kam nepieciešama piekļuve atrašanās vietai.
 * Klase apstrādā atļauju pieprasīšanu, GPS stāvokļa pārbaudi un atrašanās vietas iegūšanu pēc IP.
 */
abstract class LocationPermissionFragment : Fragment() {
    
    // --- Konfigurācijas iestatījumi ---
    
    /** Izmanto Fine Location (GPS) salīdzinājumā ar Coarse (Tīkls) */
    private val useFineLocation: Boolean = true
    
    /**
     * Passed to PermissionRequester on the fine-location path through isPermissionDialogEnabled.
     */
    private val showPermissionDialog: Boolean = true
    
    /** Skatam izveidojoties uzreiz sākt atļauju pieprasīšanu */
    private val gpsDialogEnabled: Boolean = true
    
    // Internal state
    private var noGpsDialogEnabled =  true

    /**
     * Handler for the multiple permissions request result.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val context = context ?: return@registerForActivityResult
         // The returned map is not read. The outcome is whatever LocationChecker reports once the
         // dialog closes.
         when {
            LocationChecker.hasLocationPermission(context) -> {
                PermissionRequester.logLocationAccess("permission_granted")
                checkLocation()
            }
            else -> {
                PermissionRequester.logLocationAccess("permission_denied")
                onPermissionDenied()
            }
        }
    }

    /**
     * The settings screen gives no useful result, so GPS state is read again when the user
     * returns.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // If the fragment was detached before the result arrived, nothing happens.
        val context = context ?: return@registerForActivityResult
        when {
            LocationChecker.isGpsEnabled(context) -> {
                onLocationGranted()
            }
            else -> {
                onPermissionDenied()
            }
        }
    }

    /**
     * Open system location settings.
     */
    fun openLocationSettings() {
        // Launching is skipped once state is saved or while the fragment is detached. Exceptions
        // from launch are only printed.
        if (isStateSaved || !isAdded) return
        try {
            val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            settingsLauncher.launch(locationSettingsIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected abstract fun onLocationReady()
    protected abstract fun showGpsMessage(show: Boolean)
    protected abstract fun onIpLocation(ipLocation: IpLocation)
    
    /**
     * Vai skatam izveidojoties uzreiz sākt atļauju pieprasīšanu.
     */
    protected open fun isGpsDialogEnabled() = gpsDialogEnabled

    /**
     * Vai izmantot Fine Location atļauju.
     */
    protected open fun isUsingFineLocation() = useFineLocation

    protected open fun isPermissionDialogEnabled() = showPermissionDialog

    /**
     * When GPS turns out to be off, true shows GpsDialogFragment and false opens system settings
     * directly. The default is false.
     */
    fun initLocationPermission(noGpsDialogEnabled: Boolean = false) {
        this.noGpsDialogEnabled = noGpsDialogEnabled
        val context = context ?: return

        if (isLocationEnabled(context)) {
            checkLocation()
        } else {
            // Missing permission forces the dialog route, so a later checkLocation asks before
            // leaving for settings.
            this.noGpsDialogEnabled = true
            // Request location permissions if not enabled
            requestLocationPermission()
        }
    }

    /**
     * Paziņo, ka atrašanās vieta ir gatava, un paslēpj GPS paziņojumu.
     */
    protected fun onLocationGranted() {
        onLocationReady()
        showGpsMessage(false)
    }

    /**
     * Pārbauda, vai atrašanās vietas pakalpojumi pilnībā darbojas (atļauja + GPS ieslēgts).
     */
    protected fun isLocationReady(context: Context): Boolean {
        return isLocationEnabled(context) && LocationChecker.isGpsEnabled(context)
    }

    /**
     * Pārbauda atrašanās vietas atļaujas stāvokli (Fine vs Coarse).
     */
    protected fun isLocationEnabled(context: Context): Boolean {
        // With fine location in use, a coarse-only grant counts as not enabled.
        return if (isUsingFineLocation()) {
            LocationChecker.hasFineLocationPermission(context)
        } else {
            LocationChecker.hasLocationPermission(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the banner updates after the settings screen or a
        // permission dialog.
        showGpsMessage(!isLocationReady(requireContext()))

        // The permission message takes priority. The GPS message appears only once permission is
        // held.
        val textResId = if (!isLocationEnabled(requireContext())) {
            R.string.mn_lc_please_grant_location_permission
        } else {
            R.string.mn_lc_please_turn_on_gps
        }

        // A layout without pleaseTurnGps just skips the text.
        view?.findViewById<TextView>(R.id.pleaseTurnGps)?.setText(textResId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pirmā mēģinājuma iegūt atrašanās vietu pēc IP
        if (!isLocationReady(requireContext())) {
            // The IP lookup is a fallback while precise location is not ready. handleLocation
            // drops the result if location became ready in the meantime.
            LocationChecker.fetchIpLocation(requireContext(), ::handleLocation)
        }

        // Atrašanās vieta tiek atjaunināta
        if (isGpsDialogEnabled()) {
            // true selects the in-app dialog rather than jumping straight to settings when GPS is
            // off.
            initLocationPermission(true)
        } else if (isLocationReady(requireContext())) {
            onLocationReady()
        }
    }

    /**
     * Pārbauda, vai GPS ir ieslēgts; ja nav, parāda dialogu vai atver iestatījumus.
     */
    protected fun checkLocation() {
        val context = context ?: return
        when {
            LocationChecker.isGpsEnabled(context) -> {
                onLocationGranted()
            }
            noGpsDialogEnabled -> {
                showGpsDialog()
            }
            else -> {
                openLocationSettings()
            }
        }
    }

    /**
     * Tiek izsaukts, kad tiek noraidīts atļauju pieprasījums.
     */
    fun onPermissionDenied() {
        showGpsMessage(true)
    }

    /**
     * Pieprasa nepieciešamās atrašanās vietas atļaujas, izmantojot PermissionRequester vai permissionLauncher.
     */
    protected fun requestLocationPermission() {
        if (isUsingFineLocation()) {
            // Both paths request fine and coarse together. This path reports through listener
            // callbacks, while the other goes through permissionLauncher and logs the request.
            PermissionRequester.requestPermissionsWithListener(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                isPermissionDialogEnabled(),
                R.string.qw_cmn_default_permission_denied_msg,
                object: PermissionRequester.PermissionListener {

                    override fun onDenied(deniedPermissions: List<String>) {
                        onPermissionDenied()
                    }

                    override fun onGranted() {
                        checkLocation()
                    }
                },
            )
        } else {
            PermissionRequester.logLocationAccess("permission_requested")
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Parāda lietotājam paziņojumu dialogu GPS ieslēgšanai.
     */
    protected fun showGpsDialog() {
        // show commits a transaction, which throws IllegalStateException after state is saved.
        if (isStateSaved || !isAdded) return

        GpsDialogFragment().show(
            childFragmentManager,
            "turn_on_gps_dialog"
        )
    }


    /**
     * Nodod pēc IP iegūto atrašanās vietu, ja precīza atrašanās vieta vēl nav gatava.
     */
    private fun handleLocation(location: IpLocation) {
        // The IP result is ignored once the fragment is gone or precise location is ready.
        if (AdRules.isUnavailable(this) || isLocationReady(requireContext())) return
        onIpLocation(location)
    }
}
