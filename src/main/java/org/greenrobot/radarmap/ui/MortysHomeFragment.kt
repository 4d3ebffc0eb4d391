/*
 * Runs a radar map screen that binds to RadarService once location is ready and mirrors what the
 * service reports on the map, the radar list, the speed readout and an alert sound. Radar lists
 * and user positions arrive through RadarListener and flow into radarList, selectedRadar and
 * lastLocation, which the map markers, list clicks and speed checks all read. While showRadarList
 * is true and nothing has been unlocked, radars farther than 5 km get no map marker and cannot be
 * opened from the list. Unlocking goes through the rewarded dialog. onCreateView and onViewCreated
 * must build binding and radarAdapter before any listener callback or updateLocation runs.
 */
package org.greenrobot.radarmap.ui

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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import app.radar.RadarAdapter
import app.location3.LocationPermissionFragment
import app.ads.AdRules
import app.ads.AppIdResolver
import app.ui.binding.MortysHomeFragmentBinding
import extensions.applyInsets
import extensions.bottomInset
import extensions.setBottomMargin
import extensions.setTopMargin
import extensions.setOnClick
import extensions.topInset
import app.radar2.RadarPoi
import app.location.LocationPrefs
import res.R

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.locationcore.api.model.IpLocation
import org.greenrobot.radarmap.RadarMapModule
import org.greenrobot.radarmap.util.RadarService

/**
 * The base fragment drives location handling and calls back into onLocationReady, onIpLocation and
 * showGpsMessage.
 */
class MortysHomeFragment : LocationPermissionFragment() {

  private lateinit var binding: MortysHomeFragmentBinding
  private lateinit var geocoder: Geocoder
  private lateinit var radarAdapter: RadarAdapter
  /**
   * Assigned only in onServiceConnected, so reading it before the first bind throws.
   */
  lateinit var mService: RadarService
  /**
   * Gates unbinding in onStop, binding in onLocationReady, the IP fallback and the pin button.
   */
  private var serviceBound: Boolean = false
  private var lastLocation: Location? = null
  /**
   * Always the first radar of the latest list, or null when that list is empty; its speed is the
   * limit used by updateSpeedDisplay.
   */
  private var selectedRadar: RadarPoi? = null
  /**
   * Makes the radar snackbar appear on its own only for the first radar list this fragment
   * receives.
   */
  private var radarsShown: Boolean = false
  private var mapUserInteracted: Boolean = false  // Tracks whether the user has interacted with the map
  private lateinit var mediaPlayer: MediaPlayer
  /**
   * Keeps the alert from restarting on every update while above the limit; showYourSpeed clears
   * it.
   */
  private var alertPlaying: Boolean = false
  private var radarsExpanded = false
  private var radarsUnlocked = false
  /**
   * The click handler indexes into this list, so it must match the adapter's list; onRadarsChanged
   * sets both together.
   */
  private var radarList: List<RadarPoi> = ArrayList()
  /**
   * Ids of radar markers now on the map, kept so refreshRadarMarkers can remove them before
   * redrawing.
   */
  private val pendingMarkerIds = mutableListOf<String>()
  private var soundEnabled = true
  private var showRadarList = true


  private val serviceConnection =
    object : ServiceConnection {
      // The binder must be RadarService.LocalBinder; the registered listener keeps a reference to
      // this fragment.
      override fun onServiceConnected(className: ComponentName, service: IBinder) {
        val binder = service as RadarService.LocalBinder
        mService = binder.getService()
        serviceBound = true
        mService.setListener(RadarListener(this@MortysHomeFragment))
      }

      override fun onServiceDisconnected(className: ComponentName) {
        // Only the flag is cleared; the listener stays registered on the service.
        serviceBound = false
      }
    }

  /**
   * Every callback returns early when AdRules.isUnavailable reports true for the fragment.
   */
  class RadarListener(private val fragment: MortysHomeFragment) : RadarService.RadarServiceListener {
    override fun onRadarsChanged(radarList: List<RadarPoi>) {
      if (AdRules.isUnavailable(fragment)) return
      fragment.radarList = radarList
      // For radars with speeds 50 and 90, the selected radar is the first one, so speedLimitTv
      // shows "50".
      fragment.selectedRadar = radarList.firstOrNull()
      fragment.radarAdapter.setRadarList(radarList)
      fragment.selectedRadar?.let {
        fragment.binding.speedLimitTv.text = it.speed.toString()
      }
      // Hides the overlay that bindRadarService turned on.
      fragment.binding.loadingLayout.isVisible = false
      fragment.refreshRadarMarkers()
      if (!fragment.radarsShown) {
        fragment.showRadarSnackbar()
        fragment.radarsShown = true
      }
    }

    override fun onUserLocationChanged(location: Location) {
      if (AdRules.isUnavailable(fragment)) return
      fragment.updateLocation(location)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    geocoder = Geocoder(requireContext())
    // Created once per fragment instance, reused for every alert and released in onDestroy.
    mediaPlayer = MediaPlayer.create(context, R.raw.mn_rm_alert)
  }

  override fun onDestroy() {
    mediaPlayer.release()
    super.onDestroy()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = MortysHomeFragmentBinding.inflate(inflater, container, false)

    applyWindowInsets()
    return binding.root
  }

  override fun onStop() {
    super.onStop()
    // Unbinding alone does not stop a service that was also started with startService.
    if (serviceBound) {
      requireActivity().unbindService(serviceConnection)
      serviceBound = false
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // setupMap runs only from the loadMap callback, after the map has loaded.
    binding.map.attachToLifecycle(viewLifecycleOwner)
    binding.map.loadMap(savedInstanceState) {
      setupMap()
    }

    // Update Data Button Visibility (if needed)
    context?.let {
      binding.fragmentContainerUpdate.isVisible = AppIdResolver.isEnabled(it, "update_data_button_enabled")
    }

    setupViews()
  }

  /**
   * The top bar gets the top inset plus 8dp as margin, and the radar wrapper gets the bottom
   * inset.
   */
  private fun applyWindowInsets() {
    binding.llTopBar.applyInsets { view, insets ->
      view.setTopMargin(insets.topInset() + AdRules.dpToPx(requireContext(), 8))
    }

    binding.llRadarWrapper.applyInsets { view, insets ->
      view.setBottomMargin(insets.bottomInset())
    }
  }


  private fun setupViews() {
    val navigationParams = RadarMapModule.requireInstance().navigationParams
    val launchIntent = RadarMapModule.requireInstance().launchIntent
    val adsDisabled = RadarMapModule.requireInstance().adsEnabled
    // For example, a non-null navigationParams with adsEnabled false gives true, which turns on
    // the 5 km gating.
    showRadarList = (navigationParams != null || launchIntent != null) && adsDisabled.not()

    radarAdapter = RadarAdapter(
      radarList,
      clickListener = { position ->
        val radar = radarList[position]
        val distanceKm = radar.distance / 1000f

        if (distanceKm > 5f && !radarsUnlocked && showRadarList) {
          showRewardedAdDialog()
        } else {
          mapUserInteracted = true
          binding.map.moveCameraTo(radar.y.toDouble(), radar.x.toDouble())
        }
      })

    binding.radarListRecyclerView.adapter = radarAdapter
    // With gating off, the adapter gets the same markLocationFixed call that an unlock makes.
    if (!showRadarList) radarAdapter.markLocationFixed()
    val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.mn_rm_list_divider, null)
    dividerDrawable?.let { dividerItemDecoration.setDrawable(it) }
    binding.radarListRecyclerView.addItemDecoration(dividerItemDecoration)

    binding.icBackIv.setOnClickListener {
      activity?.onBackPressedDispatcher?.onBackPressed()
    }

    // Handle "sound button" click to toggle sound
    binding.soundButton.setOnClickListener {
      soundEnabled = !soundEnabled
      val soundIcon =
        if (soundEnabled) R.drawable.mn_rm_ic_sound_on else R.drawable.mn_rm_ic_sound_off
      binding.soundButton.setImageResource(soundIcon)
    }

    // Zoom in/out handlers
    binding.zoomInButton.setOnClickListener {
      binding.map.zoomIn()
    }

    binding.zoomOutButton.setOnClickListener {
      binding.map.zoomOut()
    }

    // Handle the collapse button click
    binding.radarsLLCollapseBtn.setOnClick {
      toggleRadarsLayout()
    }

    // Handle the pin location button
    binding.pinLocationButton.setOnClickListener {
      if (serviceBound && lastLocation != null) {
        // Clearing the flag lets this centerMap call and later location updates recenter the map
        // again.
        mapUserInteracted = false
        centerMap(lastLocation!!.latitude, lastLocation!!.longitude)
        showRadarSnackbar()
      }
    }

    // Handle GPS button click
    binding.bottomGpsInfo.turnOnGpsButton.setOnClick {
      initLocationPermission()
    }

    // Runs on the fragment's lifecycleScope, not the view's, so the checks below guard against a
    // fragment that is gone. The prefs flag is set in showRewardedAdDialog.
    lifecycleScope.launch {
      delay(5000)
      val context = context ?: return@launch
      try {
        if (!LocationPrefs.hasShownAdDialog(context)
          && isAdded && !isDetached && !isRemoving
          && activity != null && !activity!!.isFinishing
          && activity != null && !activity!!.isDestroyed) {
          showRewardedAdDialog()
        }
      } catch (e: IllegalStateException) {
        Log.e("MortysHomeFragment", "Error Illegal", e)
      } catch (e: Exception) {
        Log.e("MortysHomeFragment", "Error Exception", e)
      }
    }
  }

  private fun centerMap(lat: Double, lon: Double) {
    // Once the user pans, taps a list item or the like, automatic centering stops until the pin
    // button resets the flag.
    if (mapUserInteracted) {
      return  // Don't center if the user has interacted
    }
    binding.map.moveCameraTo(lat, lon, 17.987654 )
  }

  fun showYourSpeed() {
    binding.yourSpeedBg.setImageResource(R.drawable.mn_rm_img_your_speed)
    binding.speedDescTv.text = getString(R.string.mn_rm_your_speed)
    alertPlaying = false
  }

  /**
   * If sound is off when the limit is crossed, alertPlaying stays false, so enabling sound while
   * still too fast plays the alert on the next update.
   */
  fun showSpeedLimit() {
    binding.yourSpeedBg.setImageResource(R.drawable.mn_rm_img_speed_limit)
    binding.speedDescTv.text = getString(R.string.mn_rm_slow_down)
    if (!alertPlaying) {
      if (soundEnabled) {
        mediaPlayer.start()
        alertPlaying = true
      }
    }
  }

  private fun setupMap() {
    // The values are floats written by updateLocation; the camera moves only when both exist and
    // the latitude is below 190.
    val savedLat = context?.let { LocationPrefs.getLastSavedLat(it) }?.toDouble()
    val savedLong = context?.let { LocationPrefs.getLastSavedLong(it) }?.toDouble()

    if (savedLat != null && savedLong != null) {
      if (savedLat < 190) {
        binding.map.moveCameraTo(savedLat, savedLong, 17.987654)
      }
    }
    binding.map.setOnUserInteractionListener {
      mapUserInteracted = true  // Mark when the user has interacted with the map
    }

    binding.map.setOnMarkerClickListener {
      // The id must match the one used in updateLocation.
      if (it == "user_location") {
        showRadarSnackbar()
      }
    }
  }

  /**
   * The speed check uses the selectedRadar from the previous radar list. The same marker id is
   * re-added on each update. The position is saved as floats. Calls from onIpLocation carry speed
   * 0, so the speed shows "0".
   */
  private fun updateLocation(location: Location) {
    updateSpeedDisplay(location.speed)

    lastLocation = location
    binding.map.addIconMarker("user_location", lat = location.latitude, lng = location.longitude, R.drawable.mn_rm_my_location, anchor = "center")
    centerMap(location.latitude, location.longitude)
    context?.let {
      LocationPrefs.setLastSavedLat(it, location.latitude.toFloat())
      LocationPrefs.setLastSavedLong(it, location.longitude.toFloat())
    }
    radarAdapter.onLocationUpdate(location)
  }

  /**
   * Ids follow list positions. Example: radars at 1200, 6400 and 3000 m, locked and gated, produce
   * radar_0 and radar_2.
   */
  fun refreshRadarMarkers() {
    pendingMarkerIds.forEach { binding.map.removeMarker(it) }
    pendingMarkerIds.clear()

    radarList.forEachIndexed { index, radar ->
      val distanceKm = radar.distance / 1000f
      if (distanceKm <= 5f || !showRadarList || radarsUnlocked) {
        val markerId = "radar_$index"
        // Add the marker
        binding.map.addIconMarker(markerId, lat = radar.y.toDouble(), lng = radar.x.toDouble(), R.drawable.mn_rm_radar_location, "bottom")
        pendingMarkerIds.add(markerId)
      }
    }
  }

  /**
   * Does nothing when no radar is selected; the distance is inserted as its raw toString value.
   */
  private fun showRadarSnackbar() {
    val radar = selectedRadar ?: return

    // Charger la chaîne depuis les ressources
    val message = getString(R.string.mn_rm_radar_in_x)

    // Formater le message avec la distance
    val formattedMessage = String.format(message, radar.distance.toString())

    // Afficher le Snackbar avec le message formaté
    val snackbar = Snackbar.make(binding.root, formattedMessage, Snackbar.LENGTH_SHORT)
    snackbar.show()
  }


  /**
   * The tag lookup prevents stacking dialogs. The blur stays visible until onDismiss runs. The
   * prefs flag is set as soon as the dialog is shown, whatever the user chooses.
   */
  fun showRewardedAdDialog() {
    val existing = childFragmentManager.findFragmentByTag("rewarded_ad_dialog")
    if (existing == null) {
      val context = context ?: return
      binding.backgroundBlurView.setupWith(binding.root).setBlurRadius(10f)
      binding.backgroundBlurView.isVisible = true


      RewardedAdDialog.create(
        onWatchClicked = { requestUnlockRadars() },
          onDismiss = {
              binding.backgroundBlurView.isVisible = false
          },
        onPremiumGranted = {
          radarsUnlocked = true
          radarAdapter.markLocationFixed()
          refreshRadarMarkers()
          this@MortysHomeFragment.context?.let {
            Toast.makeText(it, R.string.mn_rm_radars_unlocked, Toast.LENGTH_SHORT).show()
          }
        }
      ).show(childFragmentManager, "rewarded_ad_dialog")

      LocationPrefs.setAdDialogShown(context)
    }
  }

  /**
   * Nothing happens when navigationParams is null; the callback performs the same unlock steps as
   * onPremiumGranted.
   */
  private fun requestUnlockRadars() {
    val navigationParams = RadarMapModule.requireInstance().navigationParams
    navigationParams?.show("unlock_radars_list") {
      radarsUnlocked = true
      radarAdapter.markLocationFixed()
      refreshRadarMarkers()
      context?.let {
        Toast.makeText(it, R.string.mn_rm_radars_unlocked, Toast.LENGTH_SHORT).show()
      }
    }
  }


  private fun updateSpeedDisplay(speed: Float) {
    // m/s to km/h with truncation: 13.9 m/s gives 50.04, shown as 50. Against a limit of 50, 50 >
    // 50 is false, so "your speed" is shown.
    val kmh = (speed * 3.6f).toInt()
    binding.yourSpeedTv.text = kmh.toString()
    val selected = selectedRadar ?: return
    if (kmh > selected.speed) showSpeedLimit() else showYourSpeed()
  }

  /**
   * The state flips right after start, so a second tap during the animation begins from the target
   * height, not the current one.
   */
  private fun toggleRadarsLayout() {
    val expandedHeight = requireContext().resources.getDimensionPixelSize(R.dimen.mn_rm_radars_layout_height_expanded)
    val middleHeight = requireContext().resources.getDimensionPixelSize(R.dimen.mn_rm_radars_layout_height_collapsed_medium)

    // Animate the transition between expanded and medium heights
    val animator = ValueAnimator.ofInt(
      if (radarsExpanded) middleHeight else expandedHeight,
      if (!radarsExpanded) middleHeight else expandedHeight
    )

    animator.addUpdateListener { animation ->
      val layoutParams = binding.radarsLL.layoutParams
      layoutParams.height = animation.animatedValue as Int
      binding.radarsLL.layoutParams = layoutParams
      binding.radarsLL.requestLayout()
    }

    animator.start()

    // Update the expanded state and the button icon
    radarsExpanded = !radarsExpanded

    val collapseButtonIcon = if (radarsExpanded) R.drawable.mn_rm_ic_arrow_up else R.drawable.mn_rm_ic_arrow_down
    binding.radarsLLCollapseBtn.setImageResource(collapseButtonIcon)
  }

  override fun onLocationReady() {

    // Binds only once; after onStop clears serviceBound, another onLocationReady call is needed to
    // rebind.
    if (!serviceBound) {
      bindRadarService()
    }
  }

  override fun onIpLocation(ipLocation: IpLocation) {
    // The IP position is used only while no service is bound.
    if (!serviceBound) {
      val fallbackLocation = Location("gps").apply {
        latitude = ipLocation.lat
        longitude = ipLocation.lon
      }
      updateLocation(fallbackLocation)
    }
  }

  override fun showGpsMessage(show: Boolean) {
    binding.bottomGpsInfo.root.isVisible = show
  }


  private fun bindRadarService() {
    // The overlay stays up until the first onRadarsChanged; the service is both bound with
    // BIND_AUTO_CREATE and started.
    binding.loadingLayout.isVisible = true
    val serviceIntent = Intent(requireActivity(), RadarService::class.java)
    requireActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    requireActivity().startService(serviceIntent)
  }

  companion object
}
