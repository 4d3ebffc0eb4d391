/*
 * Shows where a followed user is on a map, with their name, phone, initials badge and street
 * address. onCreate reads the user id from the arguments, and onCreateView inflates the binding
 * and asks the view model for that user's info. When the map finishes loading, the device's own
 * location gives a rough camera position at zoom 12. Location updates for the followed user then
 * replace it with a named marker at zoom 17 and a reverse-geocoded address. While the fragment is
 * started, a main-thread handler repeats followUser at an interval taken from the configuration;
 * onDestroyView unfollows.
 */
package org.greenrobot.locationfinder.ui.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import avatar.InitialsDrawable
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Tasks
import app.databinding3.MapFragmentBinding
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.LocationStateFlows
import messaging.UserLocation
import org.greenrobot.locationfinder.api.model.UserId
import app.location.LocationChecker
import com.norvedex.android.trafficradarapp.R.dimen as DimenResources
import app.res3.DrawableResources
import app.res3.FontResources
import app.res3.LocationFinderViewModel
import com.norvedex.android.trafficradarapp.R.string as StringResources
import app.userinfo.UserInfoViewModel
import java.util.concurrent.TimeUnit

class MapFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: MapFragmentBinding? = null
    val locationViewModel: UserInfoViewModel by viewModels()
    private val userViewModel: LocationFinderViewModel by activityViewModels()
    private var userId: UserId? = null
    private lateinit var geocoder: Geocoder
    /**
     * Set once the map callback fires; location updates that arrive earlier are dropped, not
     * queued.
     */
    private var mapReady = false

    // Auto-refresh setup
    private var refreshIntervalMs = TimeUnit.SECONDS.toMillis(10)
    /**
     * Main looper, so refreshTask and its followUser calls run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run re-posts itself, so the loop continues until stopRefreshing removes it. With no
     * userId it neither follows nor re-posts, so the loop ends.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            userId?.let {
                userViewModel.followUser(it)
                handler.postDelayed(this, refreshIntervalMs)
            }
        }
    }

    companion object

    /**
     * Decoded resources may be immutable and Canvas needs a mutable bitmap, hence the ARGB_8888
     * copy. Text is centred horizontally with its baseline at 45% of the height: a 200x100 balloon
     * puts it at x=100, y=45. Null text draws nothing.
     */
    fun createMarkerBitmap(text: String?): Bitmap {
        val balloon = BitmapFactory.decodeResource(
            resources,
            DrawableResources.mn_lf_username_textbox
        )

        val bitmap = balloon.copy(Bitmap.Config.ARGB_8888, true)

        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = 0xFFFFFFFF.toInt()
            textSize = resources.getDimension(DimenResources.mn_lf_map_marker_text_size)
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(
                requireContext(),
                FontResources.mn_font_medium
            )
        }

        val canvas = Canvas(bitmap)

        canvas.drawText(
            text ?: "",
            bitmap.width / 2f,
            bitmap.height * 0.45f,
            paint
        )

        return bitmap
    }

    fun requireBinding(): MapFragmentBinding {
        return binding!!
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument userId stays null, so no info is fetched, no refresh loop runs and
        // no location update matches.
        arguments?.getString("user_id_to_follow")?.let {
            id -> userId = UserId(id)
        }

        geocoder = Geocoder(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapFragmentBinding.inflate(inflater, container, false)

        // Fetch initial user info
        userId?.let { locationViewModel.fetchUserInfo(it.userId) }

        return requireBinding().root
    }

    /**
     * Unfollows while the view still exists, then drops the binding after super.
     */
    override fun onDestroyView() {
        unfollowUser()
        super.onDestroyView()
        binding = null
    }

    /**
     * Refreshing is tied to the started state; onStop removes any pending run, so restarting does
     * not stack two loops.
     */
    override fun onStart() {
        super.onStart()
        startRefreshing()
    }

    override fun onStop() {
        super.onStop()
        stopRefreshing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val map = requireBinding().map
        map.attachToLifecycle(viewLifecycleOwner)

        // The lambda runs only once the map can accept camera moves and markers.
        map.loadMap(savedInstanceState) {
            mapReady = true
            requestLocation()
        }

        observeUserInfo()
    }

    fun showLocation(location: Location) {
        requireBinding().map.moveCameraTo(location.latitude, location.longitude, 12.0)
        requireBinding().approximateLocationView.visibility = View.VISIBLE
        requireBinding().userAddress.setText(StringResources.mn_lf_around_5_km)
    }

    /**
     * Permission is checked at the start; without it the method returns silently and the camera is
     * not moved.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val context = requireContext()

        if (!LocationChecker.hasLocationPermission(context)) {
            return
        }

        val locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Tasks.await blocks, hence the IO dispatcher. The cached last location comes first;
            // only if it is null is a fresh balanced-power fix requested, and a failure there
            // yields null.
            val location: Location? =
                Tasks.await(locationClient.lastLocation)
                    ?: runCatching {
                        Tasks.await(
                            locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                        )
                    }.getOrNull()

            if (location != null) {
                // View and map calls must happen on the main thread.
                withContext(Dispatchers.Main) {
                    showLocation(location)
                }
            }
        }
    }

    fun observeUserInfo() {
        // Observe fetched UserInfo
        locationViewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            requireBinding().userInfoGroup.visibility = View.VISIBLE
            requireBinding().userName.text = userInfo.username
            requireBinding().userPhoneNumber.text = userInfo.phoneNumber

            val badgeDrawable = InitialsDrawable.builder().beginConfig()
                .useFont(ResourcesCompat.getFont(requireContext(), FontResources.mn_font_bold))
                .endConfig().round()

            // Takes at most two characters: "Alice" gives "Al", "J" gives "J".
            val initials = userInfo.username.substring(0, minOf(userInfo.username.length, 2))
            val drawable = badgeDrawable.build(initials, 0xFF141414.toInt())

            requireBinding().userImg.setImageDrawable(drawable)
        }

        // Observe UserLocation updates
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted on
            // return, so no updates are handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels unfinished handling of an older location when a newer
                    // one arrives.
                    LocationStateFlows.userLocationFlow().collectLatest {
                        // The flow carries every user's locations; only the followed id passes.
                        if (it.userId == userId?.userId) {
                            onUserLocationChanged(it)
                        }
                    }
                }

                launch {
                    locationViewModel.messageFlow.collectLatest {
                        Toast.makeText(context,it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    fun onUserLocationChanged(location: UserLocation) {
        if (!mapReady) return

        requireBinding().approximateLocationView.visibility = View.GONE

        // May be null if the info request has not finished yet; the marker is then drawn without
        // text.
        val userInfo = locationViewModel.userInfo.value
        val bitmap = createMarkerBitmap(userInfo?.username)

        requireBinding().map.addBitmapMarker(
            id = location.userId,
            lat = location.location.latitude,
            lng = location.location.longitude,
            bitmap = bitmap,
        )
        // Zoom 17 for an exact position, against 12 for the rough one in showLocation.
        requireBinding().map.moveCameraTo(location.location.latitude, location.location.longitude, 17.0)

        reverseGeocode(location)
    }

    fun startRefreshing() {
        // Without a loaded configuration no refresh loop starts at all on this onStart.
        val config = userViewModel.configuration.value ?: return
        // The interval comes from the configuration in seconds, e.g. 15 becomes 15000 ms.
        refreshIntervalMs = config.secondsRequiredPerFollow * 1000L
        // Runs directly rather than posted, so the first follow happens immediately.
        refreshTask.run()
    }

    fun stopRefreshing() {
        handler.removeCallbacks(refreshTask)
    }

    fun unfollowUser() {
        userId?.let {
            userViewModel.unfollowUser(it)
        }

    }

    /**
     * Geocoder lookups block, so they run on IO and at most one result is requested. Any exception
     * is logged and the previous address text stays.
     */
    fun reverseGeocode(location: UserLocation) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val address: Address? = geocoder
                    .getFromLocation(
                        location.location.latitude, location.location.longitude, 1
                    )?.firstOrNull()

                address?.let {
                    withContext(Dispatchers.Main) {
                        // Runs in the view lifecycle scope, so the view still exists when this is
                        // called.
                        requireBinding().userAddress.text = address.getAddressLine(0)
                    }
                }
            } catch (e: Exception) {
                Log.e("LocationFinder_TAG", "Error getting address", e)
            }
        }
    }
}
