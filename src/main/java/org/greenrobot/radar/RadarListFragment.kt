/*
 * Shows live speed, the nearest radar's distance and limit, and a list of further radars, all fed
 * by a bound RadarService. onStart binds and starts the service. On connection a listener is
 * registered that pushes location and radar updates into the views and the adapter. onStop
 * unbinds. distanceUnit, chosen in the settings dialog, selects the conversions and the HUD unit
 * code. The media player sounds an alert when the nearest radar is close and sound is enabled.
 */
package org.greenrobot.radar

import com.norvedex.android.trafficradarapp.R.color as Colors
import com.norvedex.android.trafficradarapp.R.font as Fonts
import com.norvedex.android.trafficradarapp.R.id as Ids
import com.norvedex.android.trafficradarapp.R.layout as Layouts
import radarui.RadarAdapter
import com.norvedex.android.trafficradarapp.R.raw as Raws
import radarui.SoundPreferences
import com.norvedex.android.trafficradarapp.R.string as Strings
import app.radar2.RadarPoi as RadarItem
import radarmodel.RadarViewModel
import ui.binding2.RadarListFragmentBinding as FragmentRadarListBinding
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.core.content.res.ResourcesCompat

class RadarListFragment : Fragment() {

    /**
     * Assigned only in onServiceConnected; reading it before a connection throws.
     */
    lateinit var mService: RadarService
    /**
     * Stops onStart from binding again while a connection is held.
     */
    private var serviceBound = false

    private lateinit var binding: FragmentRadarListBinding
    /**
     * Last raw speed from Location.speed in metres per second. It is kept so a unit switch can
     * redraw the speed without waiting for a new fix.
     */
    private var currentSpeed = 0f

    enum class DistanceUnit { KILOMETER, MILE }

    /**
     * Not persisted, so every new fragment instance starts in kilometres.
     */
    private var distanceUnit = DistanceUnit.KILOMETER
    private lateinit var mediaPlayer: MediaPlayer

    private lateinit var radarAdapter: RadarAdapter
    private lateinit var mainActivity: RadarActivity
    private lateinit var viewModel: RadarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        mediaPlayer = MediaPlayer.create(context, Raws.mn_rdr_alert)
        // The host must be a RadarActivity. The ViewModel is scoped to that activity, so other
        // fragments in it share the same instance.
        mainActivity = (requireContext() as RadarActivity)
        viewModel = ViewModelProvider(mainActivity).get(RadarViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentRadarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icBack.setOnClickListener {
            findNavController().popBackStack()
        }
        val activity = getActivity() as RadarActivity
        binding.finishTrip.setOnClickListener {
            // The pop runs only inside the callbacks that checkGpsThen and requestPermissionsThen
            // invoke.
            activity.checkGpsThen {
                activity.requestPermissionsThen {
                    findNavController().popBackStack()
                }
            }
        }
        binding.icSettings.setOnClickListener {
            showSettingsDialog()
        }

        binding.icHud.setOnClickListener {
            activity.checkGpsThen {
                activity.requestPermissionsThen {
                    // unit code: 1 = kilometers, 2 = miles
                    val unit = when (distanceUnit) {
                        DistanceUnit.MILE -> 2
                        DistanceUnit.KILOMETER -> 1
                    }
                    RadarModule.openHud(requireContext(), unit)
                }
            }
        }

        // A single vertical span makes the staggered grid behave as a plain list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.radarListRecyclerView.layoutManager = layoutManager

        radarAdapter = RadarAdapter()

        binding.radarListRecyclerView.adapter = radarAdapter
    }

    override fun onStart() {
        super.onStart()
        if (!serviceBound) bindRadarService()
    }

    override fun onStop() {
        super.onStop()
        activity?.unbindService(serviceConnection)
        serviceBound = false
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // This cast works only when the service runs in-process and returns its LocalBinder.
            val binder = service as RadarService.LocalBinder
            this@RadarListFragment.mService = binder.getService()
            // The listener keeps this fragment and writes straight into its binding and adapter.
            this@RadarListFragment.mService.setRadarServiceListener(RadarUpdateListener(this@RadarListFragment))
            serviceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            serviceBound = false
        }

        inner class RadarUpdateListener(private val fragment: RadarListFragment) :
            RadarService.RadarServiceListener {

            override fun onLocationChanged(location: Location) {
                fragment.updateSpeedText(location.speed)
                fragment.radarAdapter.updateLocation(location)
            }

            /**
             * The first element is shown in the header and the rest go to the adapter. A list of 3
             * puts item 0 in the header and 2 in the adapter; a list of 1 passes an empty subList
             * view.
             */
            override fun onRadarsUpdated(radarList: List<RadarItem>) {

                if (radarList.isNotEmpty()) {

                    val cRadar = radarList[0]

                    fragment.radarAdapter.updateRadars(radarList.subList(1, radarList.size))
                    // Shown unconverted, whatever distanceUnit is selected.
                    fragment.binding.firstRadarDistance.text = cRadar.distance.toString()
                    // Truncated to Int before updateLimitText converts it.
                    fragment.updateLimitText(cRadar.speed.toInt())

                    // Checked on every radar update, against the raw distance regardless of the
                    // chosen unit.
                    if (cRadar.distance < 600) {
                        // With no context, which happens once the fragment is detached, no sound
                        // plays.
                        fragment.context?.let { context ->
                            if (SoundPreferences.isSoundEnabled(context)) {
                                fragment.mediaPlayer.start()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindRadarService() {

        val serviceIntent = Intent(activity, RadarService::class.java)

        activity?.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

        // Starting the service as well as binding it keeps it running after onStop unbinds.
        activity?.startService(serviceIntent)
    }

    private fun showSettingsDialog() {
        val context = context ?: return

        // The layout passed to setView is inflated only when the dialog is shown, so the view
        // lookups below must come after show().
        val dialog = AlertDialog.Builder(context).setView(Layouts.mn_rdr_dialog_settings).show()

        val attributes = dialog.window?.attributes?.apply {
            gravity = Gravity.CENTER
            flags = flags and 2
        }
        dialog.window?.attributes = attributes
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val tvMekni = dialog.findViewById<TextView>(Ids.milTv)
        val tvKm = dialog.findViewById<TextView>(Ids.kmTv)
        val soundSwitch = dialog.findViewById<Switch>(Ids.soundSwitch)

        soundSwitch?.isChecked = SoundPreferences.isSoundEnabled(requireContext())
        // The preference is written on every toggle. Setting isChecked to the value it already has
        // does not fire this listener again.
        soundSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                soundSwitch?.isChecked = true
                SoundPreferences.setSoundEnabled(requireContext(), true)
            } else {
                soundSwitch?.isChecked = false
                SoundPreferences.setSoundEnabled(requireContext(), false)
            }
        }

        // Marks the current unit before either option has been tapped.
        highlightUnitOption(tvMekni, tvKm)

        tvMekni?.setOnClickListener {
            // The speed label refreshes at once; the limit text changes only on the next radar
            // update.
            distanceUnit = DistanceUnit.MILE
            updateSpeedUnitLabel()
            highlightUnitOption(tvMekni, tvKm)
        }
        tvKm?.setOnClickListener {
            distanceUnit = DistanceUnit.KILOMETER
            updateSpeedUnitLabel()
            highlightUnitOption(tvMekni, tvKm)
        }
    }

    private fun updateLimitText(limit: Int) {
        val converted = when (distanceUnit) {
            // The limit is treated as km/h; for example, 50 becomes 31.07 and is shown as 31.
            DistanceUnit.MILE -> limit * 0.62137f  // KM thi MI
            DistanceUnit.KILOMETER -> limit.toFloat()
        }
        binding.speedLimitTV.text = converted.toInt().toString()
    }

    private fun updateSpeedText(speed: Float) {
        currentSpeed = speed
        val converted = when (distanceUnit) {
            // Converts metres per second: 10 m/s shows as 22 mph or 36 km/h after truncation.
            DistanceUnit.MILE -> speed * 2.237f
            DistanceUnit.KILOMETER -> speed * 3.6f
        }
        binding.speedTV.text = converted.toInt().toString()
    }

    private fun highlightUnitOption(textView1: TextView?, textView2: TextView?) {
        // The first argument must be the miles option, matching the order used in
        // showSettingsDialog.
        val (active, inactive) = when (distanceUnit) {
            DistanceUnit.MILE -> listOf(textView1, textView2)
            DistanceUnit.KILOMETER -> listOf(textView2, textView1)
        }

        active?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), Colors.mn_rdr_green))
            textSize = 15f
            typeface = ResourcesCompat.getFont(requireContext(), Fonts.mn_font_semibold)
        }

        inactive?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), Colors.mn_rdr_radar_item))
            textSize = 13f
            typeface = ResourcesCompat.getFont(requireContext(), Fonts.mn_font_medium)
        }

    }

    private fun updateSpeedUnitLabel() {
        // Uses the same factors as updateSpeedText, applied to the stored speed.
        val (label, converted) = when (distanceUnit) {
            DistanceUnit.MILE -> getString(Strings.mn_rdr_mph) to currentSpeed * 2.237f
            DistanceUnit.KILOMETER -> getString(Strings.mn_rdr_kmh) to currentSpeed * 3.6f
        }

        binding.speedUnitTv.text = label
        // Shows two decimals in the default locale, for example "36.00"; the next location update
        // returns to a whole number.
        binding.speedTV.text = String.format("%.2f", converted)
    }
}
