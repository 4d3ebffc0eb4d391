/*
 * Shows the home screen: the user's name, initials avatar and split phone number, a two-tab pager
 * of follow lists with counts, and a map card that can replace the pager. State lives in an
 * activity-scoped view model, observed through LiveData and through event flows that are collected
 * only while the view is started. Picking a contact reads its phone numbers, normalises each to a
 * "+" international form, and passes them to the view model's findUser; the result returns through
 * findUserEvents as an invite dialog or a toast. Location runs as a chain: permission, then a GPS
 * check (or a settings round trip), then a one-shot fix that is saved to preferences and shown on
 * the map.
 */
package org.greenrobot.locationfinder.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import avatar.InitialsDrawable
import com.birjuvachhani.locus.Locus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.location2.CountryDialCodes
import app.location.LocationPrefs

import app.ads.AppIdResolver
import app.ads.PermissionRequester

import app.databinding3.HomeFragmentBinding

import app.permissions.Contact

import extensions.setOnClick
import extensions.navigateSafe

import invite.InviteDialog

import app.res3.LocationFinderViewModel
import locationfinder.R

import messaging.LocationStateFlows

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.locationfinder.LocationFinderActivity
import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer

class HomeFragment : Fragment() {

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: HomeFragmentBinding? = null


    private var pendingUpdate = false

    private lateinit var pickContactResultLauncher: ActivityResultLauncher<Void?>
    private var gpsRequested = false
    /**
     * Holds a fix that arrived before the map style finished loading, so setupMap's load callback
     * can apply it later.
     */
    private var lastLocation: Location? = null
    /**
     * Set by the style-load callback; requestLocationUpdates reads it to choose between moving the
     * map now and storing the fix in lastLocation.
     */
    private var mapLoaded = false

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for it this way gets
     * the same instance and state.
     */
    private val viewModel: LocationFinderViewModel by activityViewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView; callbacks that can outlive the
     * view check _binding instead.
     */
    val binding: HomeFragmentBinding get() = _binding!!


    /**
     * Indexed by pager position in setupTabs, so its order must match the FollowFragment order in
     * createFragment.
     */
    private val tabTitles = listOf(R.string.mn_lf_txt_following, R.string.mn_lf_txt_followers)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MapLibre's singleton has to be initialised before the map view in the layout is
        // inflated, so this runs in onCreate, ahead of onCreateView.
        MapLibre.getInstance(requireContext(), null, WellKnownTileServer.MapLibre)


        // Activity result launchers must be registered before the fragment is started, which is
        // why this happens in onCreate and not in a click handler.
        pickContactResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.PickContact()
            ) { uri ->
                readContact(uri)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)

        // Ties the map view's own lifecycle calls to the view lifecycle, not to the fragment's
        // lifecycle.
        binding.tikiMapLibreView.attachToLifecycle(
            viewLifecycleOwner
        )
        // Both refreshes feed the userInfo and permissions LiveData that onViewCreated observes.
        viewModel.refreshMyUserInfo()
        viewModel.refreshPermissions()

        setupMap(savedInstanceState)

        pendingUpdate = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contact picker opens only after READ_CONTACTS is granted; the picked URI arrives in
        // readContact.
        binding.tvSelectFromContacts.setOnClick {
            PermissionRequester.requestPermissionsWithMessage(
                listOf(Manifest.permission.READ_CONTACTS),
                R.string.mn_lf_permission_read_contact
            ) {
                pickContactResultLauncher.launch(null)
            }
        }
        // Asks for location permission and swaps the pager for the map card at once; choosing a
        // tab later swaps them back through updateTabColors.
        binding.viewOnMapButton.setOnClickListener {
            requestLocationPermission()
            binding.viewPager.visibility = View.INVISIBLE
            binding.mapCardView.visibility = View.VISIBLE
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabColors(
                    tab.position,
                    binding.followingCountTv,
                    binding.followersCountTv
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabColors(
                    tab.position,
                    binding.followingCountTv,
                    binding.followersCountTv
                )
            }
        })
        binding.tvAddNewContact.setOnClick {
            (activity as LocationFinderActivity).showInterstitialThen {
                findNavController().navigateSafe(
                    R.id.nav_home,
                    R.id.action_nav_home_to_addUserFragment
                )
            }
        }
        binding.btnRequests.setOnClick {
            (activity as LocationFinderActivity).showInterstitialThen {
                findNavController().navigateSafe(
                    R.id.nav_home,
                    R.id.action_nav_home_to_permissionQueryFragment
                )
            }
        }
        viewModel.userInfo.observe(viewLifecycleOwner) {
            binding.tvUserName.text = it.username

            // Builds a round avatar from the first two characters of the username; minOf keeps
            // substring in range, so a one-letter name "A" uses just "A".
            val textDrawable = InitialsDrawable.builder()
                .beginConfig()
                .useFont(ResourcesCompat.getFont(requireContext(), R.font.mn_font_bold))
                .endConfig().round()
                .build(
                    it.username.substring(
                        0,
                        minOf(it.username.length, 2)
                    ), 0xFFDBEA8D.toInt()
                )

            binding.ivProfilePhoto.setImageDrawable(textDrawable)
            // For example "+905551234567" shows as "+90 5551234567" if "90" is a listed dial code;
            // a number with no match shows unchanged after a leading space.
            val (countryCode, phoneNumber) = splitPhoneNumber(it.phoneNumber)
            binding.tvPhoneNumber.text = "$countryCode $phoneNumber"
        }

        // The requests button shows the notification icon only when the permissions list is
        // non-empty.
        viewModel.permissions.observe(viewLifecycleOwner) {
            binding.btnRequests.setImageResource(
                if (it.isEmpty()) R.drawable.mn_lf_buton_requests_notification_off else R.drawable.mn_lf_buton_requests_notification
            )

        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector below is cancelled when the view stops and restarted when it starts
            // again, so no toast or dialog is shown while the view is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {


                launch {
                    viewModel.userInfoEvents.collectLatest {
                        Toast.makeText(context, R.string.mn_lf_user_info_error, Toast.LENGTH_SHORT).show()
                    }
                }
                launch {
                    // A not-found result, matched either by the raw substring or by the exact
                    // localized message, offers an invite instead of a toast.
                    viewModel.findUserEvents.collectLatest { message ->
                        if (message.contains("user not exists") || message == getString(R.string.mn_lf_find_user_not_found)) {
                            InviteDialog().show(childFragmentManager, "invite_dialog")
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                launch {
                    viewModel.permissionEvents.collectLatest { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
                launch {
                    viewModel.addUserSuccessEvents.collectLatest {

                        Toast.makeText(
                            requireContext(),
                            R.string.mn_lf_add_user_request_sent,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }
                launch {
                    // A change signalled anywhere through this shared flow refetches permissions,
                    // which updates the requests icon through the permissions observer.
                    LocationStateFlows.permissionsChanged.collectLatest {

                        viewModel.refreshPermissions()
                    }
                }
            }
        }
        setupTabs()


        val activity = activity as LocationFinderActivity
        // Calls the activity's own location request, not this fragment's private
        // requestLocationPermission.
        activity.requestLocationPermission()

    }

    private fun setupTabs() {
        // Position 0 builds FollowFragment with true and position 1 with false; tabTitles uses the
        // same indices.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    FollowFragment.newInstance(true) // takip ettiklerim
                } else {
                    FollowFragment.newInstance(false)
                }
            }
        }
        // With only two pages, a limit of 1 keeps both pages alive while the user swipes.
        binding.viewPager.setOffscreenPageLimit(1)
        // A null count from the view model is shown as "0".
        viewModel.requestCount.observe(viewLifecycleOwner) { count ->
            binding.followingCountTv.text = (count ?: 0).toString()
        }
        viewModel.followCount.observe(viewLifecycleOwner) { count ->
            binding.followersCountTv.text = (count ?: 0).toString()
        }
        // attach links tabs and pages, so swiping changes the selected tab and selecting a tab
        // changes the page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    /**
     * Splits a "+"-prefixed number into dial code and local part by dropping the first character
     * and taking the first dial code, in the map's value order, that prefixes the rest.
     */
    fun splitPhoneNumber(phoneNumber: String): Pair<String, String> {
        val number = phoneNumber.substring(1)
        for (dialCode in CountryDialCodes.getDialCodes().values) {
            if (number.startsWith(dialCode)) {
                val countryCode = "+$dialCode"
                val phoneNum = number.substring(dialCode.length)
                return Pair(countryCode, phoneNum)
            }
        }
        // With no matching dial code, the country part is empty and the input is returned
        // unchanged, leading character included.
        return Pair("", phoneNumber)
    }

    /**
     * Normalises a stored contact number into "+<dial code><digits>" form, using the network's
     * country when the number has no "+".
     */
    fun formatPhoneNumber(number: String): String {
        // Only dashes and spaces are stripped, so "0555 123-45-67" becomes "05551234567", and then
        // "5551234567" once the single leading zero is dropped below.
        var cleanedNumber = number.replace("-", "").replace(" ", "")
        if (cleanedNumber.startsWith("+")) {
            return cleanedNumber
        }
        if (cleanedNumber.startsWith("0")) {
            cleanedNumber = cleanedNumber.substring(1)
        }
        val telephonyManager =
            ContextCompat.getSystemService(requireContext(), TelephonyManager::class.java) as TelephonyManager
        // The country comes from the current mobile network, not from the contact, so a local
        // number is given the dial code of whatever network the phone is on.
        val countryIso = telephonyManager.networkCountryIso
        val countryCode = CountryDialCodes.dialCodeFor(countryIso)
        return "+${countryCode}${cleanedNumber}"
    }

    fun saveContact(contact: Contact) {
        viewModel.findUser(contact)
    }

    // Rehberden veri oku
    fun readContact(contactUri: Uri?) {
        if (contactUri == null) return
        try {
            // Both cursors are closed by use; any failure while reading, such as a missing column,
            // is caught and logged below, and no contact is sent.
            context?.contentResolver?.query(contactUri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val name =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val listPhoneNumber = mutableListOf<String>()
                    val hasNumber =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    val num = Integer.parseInt(hasNumber)
                    // Phone numbers live in a separate table, so a second query filters it by this
                    // contact's id.
                    if (num > 0) {
                        context?.contentResolver?.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        )?.use {
                            while (it.moveToNext()) {
                                val number =
                                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // Null numbers are skipped; every other number goes through
                                // formatPhoneNumber before it is collected.
                                number?.let {
                                    listPhoneNumber.add(formatPhoneNumber(number))
                                }
                            }
                        }
                    }
                    // A contact without any phone number is ignored silently.
                    if (listPhoneNumber.isNotEmpty()) {
                        val model = Contact(id, name, listPhoneNumber)
                        saveContact(model)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("LocationFinder_TAG", "", e)
        }

    }

    /**
     * Entry point after location permission is granted, and again after returning from the
     * settings screen.
     */
    fun checkGpsAndLocate() {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGpsEnabled) {
            showGpsDialog() // Eğer GPS kapalıysa, kullanıcığa yönlendirme dialogu göster.
        } else {
            gpsRequested = true
            requestLocationUpdates() // GPS açıksa konum güncellemelerini başlat.
        }
    }

    /**
     * Shows a custom dialog: "yes" opens system location settings, whose return brings control
     * back through onActivityResult; "no" only closes the dialog.
     */
    private fun showGpsDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(R.layout.mn_lf_dialog_turn_on_gps)
            .show()
        // The window is centred, sized to its content and given a transparent background, so only
        // the custom layout's own shape is visible.
        dialogBuilder.window.apply {
            val layoutParams = this?.attributes?.apply {
                gravity = Gravity.CENTER
                // Keeps only the dim-behind flag
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            dialogBuilder.window?.setAttributes(layoutParams)
            dialogBuilder.window?.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialogBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialogBuilder.findViewById<TextView>(R.id.yesButton)?.setOnClickListener {
            openLocationSettings()
            dialogBuilder.dismiss()
        }
        dialogBuilder.findViewById<TextView>(R.id.noButton)?.setOnClickListener {
            dialogBuilder.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the code used in openLocationSettings; the result code is ignored because GPS
        // state is checked again directly.
        if (requestCode == 12345) {
            checkGpsAndLocate()
        }
    }

    /**
     * Asks for one current location; nothing happens if the result has no location.
     */
    private fun requestLocationUpdates() {
        Locus.getCurrentLocation(
            requireContext()
        ) { result ->
            result.location?.let { location ->


                if (_binding == null) return@getCurrentLocation
                context?.let {
                    // Saves the fix as floats so setupMap can centre the map on it the next time
                    // the style loads.
                    LocationPrefs.setLastSavedLat(
                        it,
                        location.latitude.toFloat()
                    )
                }
                context?.let {
                    LocationPrefs.setLastSavedLong(
                        it,
                        location.longitude.toFloat()
                    )
                }


                // Covers both orders of events: if the map is ready the camera moves now,
                // otherwise setupMap's load callback moves it using lastLocation.
                if (mapLoaded) {
                    moveMapToLocation(location)
                } else {
                    lastLocation = location
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // Either fine or coarse location leads to the GPS check; a denial is only logged.
        PermissionRequester.requestPermissionsWithListener(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            true,
            R.string.qw_cmn_default_permission_denied_msg,
            object : PermissionRequester.PermissionListener {
                override fun onGranted() {
                    checkGpsAndLocate()
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    Log.d("Location Finder", "izin verilmedi")
                }
            }
        )
    }

    fun setupMap(savedInstanceState: Bundle?) {
        // The callback runs once the style is loaded; from then on, fixes are applied directly
        // instead of being stored.
        binding.tikiMapLibreView.loadMapWithStyle(
            savedInstanceState = savedInstanceState,
            styleJsonAssetName = ""
        ) {
            mapLoaded = true
            // Applies a fix that arrived before loading; the saved-preference move below targets
            // the same point, since requestLocationUpdates saved it before storing the fix.
            lastLocation?.let { moveMapToLocation(it) }
            val lastLat = context?.let { ctx ->
                LocationPrefs.getLastSavedLat(ctx).toDouble()
            }
            val lastLon = context?.let { ctx ->
                LocationPrefs.getLastSavedLong(ctx).toDouble()
            }
            // The saved position is used only when both values could be read and the latitude is
            // below 190.0.
            if (lastLat != null && lastLon != null && lastLat < 190.0) {
                binding.tikiMapLibreView.moveCameraTo(lastLat, lastLon, 17.0)
            }
        }
        binding.tikiMapLibreView.setOnMarkerClickListener { markerId ->
            when (markerId) {
                "my_location" -> {
                }

                else -> {
                }
            }
        }

        // The update container is shown or hidden by the "update_data_button_enabled" flag from
        // AppIdResolver.
        context?.let { ctx ->
            _binding?.fragmentContainerUpdate?.let {
                it.isVisible = AppIdResolver.isEnabled(
                    ctx,
                    "update_data_button_enabled"
                )
            }
        }
    }

    /**
     * Centres the camera at zoom 17 and places the "my_location" marker, the same id the marker
     * click listener checks.
     */
    fun moveMapToLocation(location: Location) {

        binding.tikiMapLibreView.moveCameraTo(
            lat = location.latitude,
            lng = location.longitude,
            zoom = 17.0
        )

        binding.tikiMapLibreView.addIconMarker(
            "my_location",
            location.latitude,
            location.longitude,
            R.drawable.mn_lf_ic_my_location
        )
    }

    /**
     * Sets the selected tab's count text to full black and the other to the 60% opacity colour; it
     * also hides the map card, so any tab selection returns to the list view.
     */
    fun updateTabColors(position: Int, firstTextView: TextView, secondTextView: TextView) {
        binding.viewPager.visibility = View.VISIBLE
        binding.mapCardView.visibility = View.INVISIBLE
        val unselectedTextView = if (position == 0) secondTextView else firstTextView
        val selectedTextView = if (position == 0) firstTextView else secondTextView
        selectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_lf_black))
        unselectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_lf_black_opac60))
    }

    private fun openLocationSettings() {
        // The request code 12345 is matched in onActivityResult, which checks GPS again when the
        // user comes back from settings.
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12345)
    }
}
