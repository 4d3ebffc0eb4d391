/*
 * Shows live GPS speed and altitude in a user-chosen unit, and raises a slow-down alarm when the
 * speed passes a stored limit. Continuous SmartLocation fixes, started in getGPSSpeed and stopped
 * in onStop, go to updateSpeed, which converts meters per second into the selected unit and
 * compares the result with the limit in SpeedPrefs. Going over the limit sets overLimit and starts
 * a handler loop: the reset button alternates red and blue, and each cycle plays a sound and
 * vibrates as the preferences allow. The loop ends once overLimit is cleared or the reset button
 * clears the handler. SpeedPrefs holds the unit, sound, vibration, limit and the limit's enabled
 * flag, and these are shared by the settings dialog, the number picker and the start and reset
 * buttons.
 */
package org.greenrobot.speedometer

import common.R
import common.SpeedPrefs
import speedometerbinding.FragmentHomeBinding
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import com.shawnlin.numberpicker.NumberPicker
import androidx.core.content.res.ResourcesCompat
import app.ads.AdRules
import app.ads.PermissionRequester
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams

class HomeFragment : Fragment() {

    /**
     * The Int values are what SpeedPrefs stores for the unit; updateSpeed and updateSpeedUnitLabel
     * pick their conversion factor by switching on the enum.
     */
    enum class SpeedUnit(val value: Int) {
        MILE(1),
        KILOMETER(2),
        METER(3);

        companion object {
            /**
             * Returns null for any number other than 1, 2 or 3, so callers keep their current unit
             * when the stored value is unrecognised.
             */
            fun fromValue(value: Int): SpeedUnit? = entries.find { it.value == value }
        }
    }

    private lateinit var binding: FragmentHomeBinding
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Stays kilometers until onViewCreated or the settings dialog loads the stored unit.
     */
    private var unit: SpeedUnit = SpeedUnit.KILOMETER

    /**
     * Last raw speed from a location fix, in meters per second, kept so updateSpeedUnitLabel can
     * redraw the value after a unit change without waiting for a new fix.
     */
    private var speed = 0f
    /**
     * Picker value held in memory and written to SpeedPrefs only when start or reset is tapped;
     * updateSpeed compares against the stored limit, not this field.
     */
    private var speedLimit = 0


    /**
     * True while the converted speed exceeds the enabled limit; each alarm step checks it, and it
     * keeps a second fix over the limit from starting a second loop.
     */
    private var overLimit = false

    /**
     * Main-looper handler that runs the delayed alarm steps; the reset button removes all of its
     * pending callbacks.
     */
    private lateinit var handler: Handler

    /**
     * Opens a full-width dialog anchored to the bottom for unit, sound and vibration choices;
     * every change is written to SpeedPrefs at once, so there is no save step. Nothing happens
     * when the fragment has no context.
     */
    private fun showSettingsDialog() {
        context?.let {
            val dialog = AlertDialog.Builder(it)
                .setView(R.layout.mn_sm_dialog_settings)
                .show()

            val attributes = dialog.window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            dialog.window?.setAttributes(attributes)
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            // Set background to transparent
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val mileLayout: LinearLayout? = dialog.findViewById(R.id.mileLayout)
            val kilometerLayout: LinearLayout? = dialog.findViewById(R.id.kilometerLayout)
            val meterLayout: LinearLayout? = dialog.findViewById(R.id.meterLayout)

            val soundSwitch: SwitchCompat? = dialog.findViewById(R.id.soundSwitch)
            val vibrationSwitch: SwitchCompat? = dialog.findViewById(R.id.vibrationSwitch)

            // Reloads the stored unit so the highlighted row matches the preferences; the switch
            // states below are set before their listeners are attached, so loading them writes
            // nothing back.
            SpeedUnit.fromValue(SpeedPrefs.getSpeedUnit(requireContext()))?.let { unit = it }

            // Set the switch states based on the stored preferences
            soundSwitch?.isChecked = SpeedPrefs.isSoundEnabled(requireContext())
            vibrationSwitch?.isChecked = SpeedPrefs.isVibrationEnabled(requireContext())
            // Update the layouts based on the selected speed unit
            updateUnitLayouts(mileLayout, kilometerLayout, meterLayout)

            // Handle switch changes
            soundSwitch?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    soundSwitch.isChecked = true
                    SpeedPrefs.setSoundEnabled(requireContext(), true)
                } else {
                    soundSwitch.isChecked = false
                    SpeedPrefs.setSoundEnabled(requireContext(), false)
                }
            }

            vibrationSwitch?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    vibrationSwitch.isChecked = true
                    SpeedPrefs.setVibrationEnabled(requireContext(), true)
                } else {
                    vibrationSwitch.isChecked = false
                    SpeedPrefs.setVibrationEnabled(requireContext(), false)
                }
            }

            // Set the click listeners for each layout
            mileLayout?.setOnClickListener {
                // Each row sets the field, relabels the current speed, re-highlights the rows and
                // persists the unit's number, e.g. MILE stores 1.
                unit = SpeedUnit.MILE
                updateSpeedUnitLabel()
                updateUnitLayouts(mileLayout, kilometerLayout, meterLayout)
                SpeedPrefs.setSpeedUnit(requireContext(), unit.value)
            }
            kilometerLayout?.setOnClickListener {
                unit = SpeedUnit.KILOMETER
                updateSpeedUnitLabel()
                updateUnitLayouts(mileLayout, kilometerLayout, meterLayout)
                SpeedPrefs.setSpeedUnit(requireContext(), unit.value)
            }
            meterLayout?.setOnClickListener {
                unit = SpeedUnit.METER
                updateSpeedUnitLabel()
                updateUnitLayouts(mileLayout, kilometerLayout, meterLayout)
                SpeedPrefs.setSpeedUnit(requireContext(), unit.value)
            }
            dialog.findViewById<View>(R.id.closeIV)?.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Asks for both location permissions through PermissionRequester and passes a callback that
     * starts the continuous GPS updates.
     */
    private fun requestLocationPermission() {
        val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        PermissionRequester.requestPermissionsWithMessage(permissions) {

            getGPSSpeed()
        }
    }


    private fun getGPSSpeed() {
        // Uses NAVIGATION parameters in continuous mode, so every fix reaches updateSpeed until
        // onStop runs the matching stop chain.
        SmartLocation.with(requireContext()).location().config(LocationParams.NAVIGATION).continuous().start { location -> updateSpeed(location) }
    }

    // Alternates with setResetButtonAlert every second while the speed limit is exceeded
    private fun setResetButtonIdle() {
        this.binding.resetButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.mn_sm_reset_button_blue_bg))
        // After one second, scheduleAlertCheck decides whether to turn red again; together with
        // setResetButtonAlert's own one-second delay, a full red and blue cycle with one alarm
        // takes two seconds.
        handler.postDelayed({ scheduleAlertCheck() }, 1000)
    }

    private fun scheduleAlertCheck() {
        // The loop ends with nothing left queued when AdRules.isUnavailable reports true or
        // overLimit has been cleared, because no further post is made.
        if (!AdRules.isUnavailable(this)) {
            if (overLimit) {
                setResetButtonAlert()
            }
        }
    }

    /**
     * Turns the button red and, one second later, hands over to triggerAlarm.
     */
    private fun setResetButtonAlert() {
        this.binding.resetButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.mn_sm_reset_button_red_bg))
        handler.postDelayed({ triggerAlarm() }, 1000)
    }

    /**
     * Both conditions are checked again because overLimit may have dropped during the delay; if
     * the speed is still over the limit, the button goes blue (posting the next step) before sound
     * and vibration fire.
     */
    private fun triggerAlarm() {
        if (!AdRules.isUnavailable(this)) {
            if (overLimit) {
                setResetButtonIdle()
                context?.let {
                    if (SpeedPrefs.isSoundEnabled(it)) {
                        // The same MediaPlayer from onCreate is started on each cycle.
                        mediaPlayer.start()
                    }
                }

                context?.let {
                    if (SpeedPrefs.isVibrationEnabled(it)) {
                        val vibratorManager = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // One 500 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE, and older
                            // API levels use the overload that takes only a duration.
                            vibratorManager.vibrate(VibrationEffect.createOneShot(500, -1))
                        } else {
                            vibratorManager.vibrate(500)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles each location fix: shows the altitude, converts the speed into the current unit, and
     * when a limit is enabled recolours the text and button and starts the alarm loop on the first
     * fix over the limit.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSpeed(location: Location) {
        val altitude = location.altitude
        // Altitude is shown as reported, with one decimal; String.format uses the default locale,
        // so the decimal separator may be a comma.
        binding.altitudeText.text = String.format("%.1f", altitude)
        speed = location.speed
        val convertedSpeed = when (unit) {
            // Example: a fix of 10 m/s shows 36.00 in kilometers, 22.37 in miles and 10.00 in
            // meters.
            SpeedUnit.KILOMETER -> speed * 3.6f
            SpeedUnit.MILE -> speed * 2.237f
            SpeedUnit.METER -> speed
        }
        binding.speedText.text = String.format("%.2f", convertedSpeed)

        context?.let {
            if (SpeedPrefs.isSpeedLimitEnabled(it)) {
                // The comparison uses the converted speed, so the limit is read in the current
                // unit: a stored 80 means 80 km/h under kilometers but 80 mph after switching to
                // miles.
                if (convertedSpeed > SpeedPrefs.getSpeedLimit(requireContext())) {
                    binding.speedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_sm_altitude_text))
                    binding.resetButton.text = getString(R.string.mn_sm_slow_down)
                    binding.resetButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mn_sm_ic_slow_down, 0, 0, 0)

                    // Only the first fix over the limit starts the loop; later fixes over it only
                    // refresh the labels.
                    if (!overLimit) {
                        overLimit = true
                        setResetButtonAlert()
                    }
                } else {
                    // Clearing the flag lets the pending loop step stop on its own check, while
                    // the button goes back to blue here at once.
                    overLimit = false
                    binding.speedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_sm_text_bold))
                    binding.resetButton.text = getString(R.string.mn_sm_tap_reset)
                    binding.resetButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mn_sm_power_settings_new, 0, 0, 0)
                    this.binding.resetButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.mn_sm_reset_button_blue_bg))
                }
            }
        }
    }

    /**
     * Gives the selected unit's row the green background and the other two the grey one; null rows
     * are skipped.
     */
    private fun updateUnitLayouts(mileLayout: LinearLayout?, kilometerLayout: LinearLayout?, meterLayout: LinearLayout?) {
        when (unit) {
            SpeedUnit.MILE -> {
                mileLayout?.setBackgroundResource(R.drawable.mn_sm_kilometer_green_bg)
                kilometerLayout?.setBackgroundResource(R.drawable.mn_sm_metric_grey_bg)
                meterLayout?.setBackgroundResource(R.drawable.mn_sm_metric_grey_bg)
            }
            SpeedUnit.KILOMETER -> {
                kilometerLayout?.setBackgroundResource(R.drawable.mn_sm_kilometer_green_bg)
                mileLayout?.setBackgroundResource(R.drawable.mn_sm_metric_grey_bg)
                meterLayout?.setBackgroundResource(R.drawable.mn_sm_metric_grey_bg)
            }
            SpeedUnit.METER -> {
                meterLayout?.setBackgroundResource(R.drawable.mn_sm_kilometer_green_bg)
                mileLayout?.setBackgroundResource(R.drawable.mn_sm_metric_grey_bg)
                kilometerLayout?.setBackgroundResource(R.drawable.mn_sm_metric_grey_bg)
            }
        }
    }

    /**
     * Sets the unit label and redraws the stored speed with the same factors updateSpeed uses;
     * before any fix the speed is 0, so it shows 0.00.
     */
    private fun updateSpeedUnitLabel() {
        val convertedSpeed = when (unit) {
            SpeedUnit.KILOMETER -> {
                binding.speedUnitText.text = getString(R.string.mn_sm_km_ph) // Kilometers per hour
                speed * 3.6f
            }
            SpeedUnit.MILE -> {
                binding.speedUnitText.text = getString(R.string.mn_sm_mile_ph) // Miles per hour
                speed * 2.237f
            }
            SpeedUnit.METER -> {
                binding.speedUnitText.text = getString(R.string.mn_sm_meter_ps) // Meters per second
                speed
            }
        }
        binding.speedText.text = String.format("%.2f", convertedSpeed)
    }

    private fun isGpsEnabled(): Boolean {
        // Checks only the GPS provider, so location from the network provider alone counts as off.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Runs on return from the location settings screen opened by locationActionButton, whatever
     * the resultCode; it asks the activity to check GPS again and hides the warning.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            (activity as SpeedometerActivity).checkGpsEnabled()
            binding.locationWarningLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * The handler and media player are created here rather than with the view, so the alarm loop
     * and sound exist before any location fix arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        handler = Handler(Looper.getMainLooper())
        mediaPlayer = MediaPlayer.create(context, R.raw.mn_sm_slow_alarm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a lateinit field, so any method that touches it must run after
        // this point.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onResume() {
        super.onResume()

        if (hasLocationPermission()) {
            requestLocationPermission()
        }

        // The warning is hidden only when both permissions are granted and GPS is on; the
        // permission message takes priority over the GPS message.
        binding.locationWarningLayout.visibility = if (hasLocationPermission() && isGpsEnabled()) View.GONE else View.VISIBLE
        binding.locationWarningText.setText(if (!hasLocationPermission()) R.string.mn_sm_please_grant_location_permission else R.string.mn_sm_please_turn_gps)
    }

    override fun onStop() {
        super.onStop()

        SmartLocation.with(requireContext())
            .location()
            .config(LocationParams.NAVIGATION)
            .continuous()
            .stop()
    }

    /**
     * Loads the stored unit, sets up the limit picker and wires the settings, start, reset, back
     * and location buttons.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SpeedUnit.fromValue(SpeedPrefs.getSpeedUnit(requireContext()))?.let { unit = it }

        updateSpeedUnitLabel()

        binding.settingsButton.setOnClickListener {
            showSettingsDialog()
        }

        val numberPicker: NumberPicker = binding.numberPicker
        // The picker starts at the stored limit when one is enabled, otherwise at
        // DEFAULT_SPEED_LIMIT.
        numberPicker.value = when {
            context?.let { SpeedPrefs.isSpeedLimitEnabled(it) } == true -> SpeedPrefs.getSpeedLimit(requireContext())
            else -> DEFAULT_SPEED_LIMIT
        }
        // Seeded here so that tapping start without scrolling saves the value on screen.
        speedLimit = numberPicker.value
        numberPicker.setFadingEdgeEnabled(false)
        numberPicker.setScrollerEnabled(true)
        numberPicker.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.mn_font_regular))
        numberPicker.setSelectedTypeface(ResourcesCompat.getFont(requireContext(), R.font.mn_font_extrabold))
        numberPicker.setWrapSelectorWheel(true)
        numberPicker.setMaxFlingVelocityCoefficient(2)
        context?.let {
            numberPicker.setBackgroundColor(ContextCompat.getColor(it, R.color.mn_sm_white))
        }
        numberPicker.setOnValueChangedListener { _, _, newSpeedLimit ->
            speedLimit = newSpeedLimit
        }

        // The reset button shows while a limit is active, and the start button shows otherwise.
        if (context?.let { SpeedPrefs.isSpeedLimitEnabled(it) } == true) {
            binding.startButton.visibility = View.GONE
            binding.resetButton.visibility = View.VISIBLE
        } else {
            binding.startButton.visibility = View.VISIBLE
            binding.resetButton.visibility = View.GONE
        }

        // The limit is saved and enabled only inside the activity's startLocationTracking
        // callback; after that, updateSpeed begins comparing fixes with it.
        binding.startButton.setOnClickListener {
            (activity as SpeedometerActivity).startLocationTracking {
                context?.let { SpeedPrefs.setSpeedLimit(it, speedLimit) }
                context?.let { SpeedPrefs.setSpeedLimitEnabled(it, true) }
                Toast.makeText(
                    context,
                    getString(R.string.mn_sm_speed_limit_saved),
                    Toast.LENGTH_SHORT,
                ).show()

                binding.startButton.visibility = View.GONE
                binding.resetButton.visibility = View.VISIBLE
            }
        }

        // Saves the picker value but disables the limit, so updateSpeed stops comparing. Clearing
        // the handler cancels any pending red or blue step, and with overLimit false no loop
        // restarts until the limit is enabled again and exceeded.
        binding.resetButton.setOnClickListener {
            context?.let { SpeedPrefs.setSpeedLimit(it, speedLimit) }
            context?.let { SpeedPrefs.setSpeedLimitEnabled(it, false) }

            handler.removeCallbacksAndMessages(null)
            overLimit = false

            binding.speedText.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_sm_text_bold))
            // INVISIBLE keeps the button's layout space, unlike GONE.
            binding.resetButton.visibility = View.INVISIBLE
            binding.startButton.visibility = View.VISIBLE
            binding.resetButton.text = getString(R.string.mn_sm_tap_reset)
            binding.resetButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mn_sm_power_settings_new, 0, 0, 0)
            this.binding.resetButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.mn_sm_reset_button_blue_bg))
        }

        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Without permissions the activity requests them; with them, the system location settings
        // open, and the result comes back to onActivityResult.
        binding.locationActionButton.setOnClickListener {
            if (!hasLocationPermission()) {
                (activity as SpeedometerActivity).requestLocationPermissions()
            } else {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS)
            }
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to recognise the return from location settings.
         */
        private const val REQUEST_CODE_LOCATION_SETTINGS = 12345
        /**
         * Picker value used when no limit is enabled.
         */
        private const val DEFAULT_SPEED_LIMIT = 80
    }

}
