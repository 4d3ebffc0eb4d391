/*
 * Hosts the home screen: a main area of feature buttons and a left drawer menu, both wired up once
 * the view exists. Most feature buttons log an analytics event and then open a feature module or
 * navigate, inside the host activity's runGated and runGatedHome calls. Drawer entries also close
 * the drawer in that same block. The view binding exists only between onCreateView and
 * onDestroyView, and every method reaches it through getBinding, so they must run within that
 * window. The drawer switches between its item list and a settings panel, and the activity is told
 * which one shows through setLeftMenuOpen.
 */
package com.norvedex.android.trafficradarapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R

import helpers.ConsentHelper
import helpers.ShareHelper

import extensions.navigateSafe
import extensions.setOnClick

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import app.databinding.FragmentHomeBinding
import app.rate.RateDialogLauncher

import org.greenrobot.compassm.CompassModule
import org.greenrobot.gpsmodule.GpsModule
import org.greenrobot.locationfinder.LocationFinderModule
import org.greenrobot.radar.RadarModule
import org.greenrobot.speedometer.SpeedometerModule
import org.greenrobot.staticnotification.StaticNotification
import org.greenrobot.drivinginstructor.DrivingInstructorModule

import licenses.LicensesScreen

class HomeFragment : Fragment() {


    /**
     * Holds the inflated layout. It is null before onCreateView and after onDestroyView.
     */
    private var binding : FragmentHomeBinding?=null
    /**
     * checkNotNull throws IllegalStateException when binding is null, so closeDrawer, isDrawerOpen
     * or restoreMenuState called after the view is destroyed fails at once instead of doing
     * nothing.
     */
    private val getBinding get() = checkNotNull(binding)

    /**
     * True while the drawer at the start edge is open (the left edge in a left-to-right layout).
     */
    val isDrawerOpen: Boolean
        get() = getBinding.drawerLayout.isDrawerOpen(GravityCompat.START)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment object
        // lives on, for example in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup calls read getBinding, so they must come after onCreateView has set it.
        setupMainContent()
        setupLeftMenu()
    }

    /**
     * closeDrawers closes every open drawer in the layout, not only the start one.
     */
    fun closeDrawer() { getBinding.drawerLayout.closeDrawers() }
    /**
     * Puts the drawer back to its item list: the list is shown, the settings panel is hidden and
     * the activity's left-menu flag is cleared. The drawer-closed listener calls this, so the list
     * is what shows when the drawer is opened again.
     */
    fun restoreMenuState() {
        getBinding.leftMenu.sideMenuScrollView.visibility = View.VISIBLE
        getBinding.leftMenu.settingMenuLayout.visibility = View.GONE
        (activity as MainActivity).setLeftMenuOpen(false)
    }

    private fun setupMainContent() {
        // The cast throws if the fragment is not attached to a MainActivity. The reference is
        // captured once and shared by every click handler below.
        val main = activity as MainActivity
        // This menu opener is not wrapped in the gating calls.
        getBinding.mainContent.icMenu.setOnClick {
            getBinding.drawerLayout.openDrawer(GravityCompat.START)
        }

        getBinding.mainContent.icCompass.setOnClick {



            // Logging sits inside the same block as the launch, so the event is recorded only when
            // the wrappers actually run the block, not on every tap.
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("home_compass",null)
                CompassModule.launch(requireActivity())
            } }

        }

        getBinding.mainContent.btnGps.setOnClick {


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("home_gps",null)
                GpsModule.start(requireContext(), null)
            } }

        }

        getBinding.mainContent.btnLocationFinder.setOnClick {


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("home_location_finder",null)
                LocationFinderModule.launch(requireContext(), null)
            } }

        }

        getBinding.mainContent.radarLL.setOnClick {


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("home_radar",null)
                RadarModule.open(requireContext())
            } }

        }

        getBinding.mainContent.hudLL.setOnClick {


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("home_hud",null)
                // The HUD button opens the radar module's head-up display (metric type 1).
                RadarModule.openHud(requireContext(), 1)
            } }

        }

        getBinding.mainContent.speedoMeterLL.setOnClick {


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("home_speedometer",null)
                SpeedometerModule.openSpeedometer(requireActivity())
            } }

        }

        // Satellite goes through navigateToSatellite, which checks isGateOpen before the usual
        // wrappers.
        getBinding.mainContent.satelliteLL.setOnClick { navigateToSatellite("home_satellite_view") }
    }

    private fun setupLeftMenu() {
        val main = activity as MainActivity
        // Both helpers are handed the views to wire up themselves. Nothing here reads their state
        // afterwards.
        StaticNotification.bindSwitch(getBinding.leftMenu.easyAccessSwitch)
        ConsentHelper.bindConsentView(requireActivity(), getBinding.leftMenu.consentNav)

        // Only onDrawerClosed does anything here: it resets the menu to its list view. The other
        // callbacks are no-ops.
        getBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {restoreMenuState() }
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })

        getBinding.leftMenu.gpsNav.setOnClick { 
            


            // The drawer entries repeat the main buttons' gated launch. closeDrawers is inside the
            // block, so the drawer stays open whenever the block does not run.
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("GPS_Menu",null)
                GpsModule.start(requireContext(), null)
                getBinding.drawerLayout.closeDrawers()
            } }

        }

        getBinding.leftMenu.locationFinderNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("LocationFinder_Menu",null)
                LocationFinderModule.launch(requireContext(), null)
                getBinding.drawerLayout.closeDrawers()
            } }

        }

        getBinding.leftMenu.radarNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("Radar_Menu",null)
                RadarModule.open(requireContext())
                getBinding.drawerLayout.closeDrawers()
            } }

        }

        getBinding.leftMenu.satelliteNav.setOnClick { navigateToSatellite("Satellite_Menu") }

        getBinding.leftMenu.hudNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("Hud_Menu",null)
                RadarModule.openHud(requireContext(), 1)
                getBinding.drawerLayout.closeDrawers()
            } }

        }

        getBinding.leftMenu.speedometerNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("Speedometer_Menu",null)
                SpeedometerModule.openSpeedometer(requireActivity())
                getBinding.drawerLayout.closeDrawers()
            } }

        }

        getBinding.leftMenu.liveEarthCameraNav.setOnClick {
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("LiveCams_Menu",null)
                livecams.App.open(requireContext())
                getBinding.drawerLayout.closeDrawers()
            } }
        }

        getBinding.leftMenu.drivingInstructorNav.setOnClick {
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("DrivingInstructor_Menu",null)
                DrivingInstructorModule.launch(requireContext())
                getBinding.drawerLayout.closeDrawers()
            } }
        }

        getBinding.leftMenu.fuelCalculationNav.setOnClick {
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("FuelCalculator_Menu",null)
                // navigateSafe receives the expected current destination, homeFragment, along with
                // the target fragment.
                findNavController().navigateSafe(R.id.homeFragment, R.id.fuelCalculatorFragment)
                getBinding.drawerLayout.closeDrawers()
            } }
        }

        getBinding.leftMenu.nearbyNav.setOnClick {
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent("Nearby_Menu",null)
                findNavController().navigateSafe(R.id.homeFragment, R.id.nearbyHomeFragment)
                getBinding.drawerLayout.closeDrawers()
            } }
        }

        // This entry is not gated. It only closes the drawer, which fires onDrawerClosed and
        // resets the menu.
        getBinding.leftMenu.closeMenuButton.setOnClick { getBinding.drawerLayout.closeDrawers() }

        getBinding.leftMenu.settingsButton.setOnClick {
            // Switches the drawer to its settings panel. restoreMenuState undoes exactly these
            // three changes.
            getBinding.leftMenu.sideMenuScrollView.visibility = View.GONE
            getBinding.leftMenu.settingMenuLayout.visibility = View.VISIBLE
            main.setLeftMenuOpen(true)

        }

        getBinding.leftMenu.rateNav.setOnClick {
            // The result callback ignores all three of its arguments. The drawer is closed right
            // after this call, without waiting for the dialog.
            RateDialogLauncher
                .forFragment(this) { _, _, _ -> }
                .showRateIfNeeded(true)
            getBinding.drawerLayout.closeDrawers()
        }

        // Share and licences run without the gating wrappers and then close the drawer.
        getBinding.leftMenu.shareNav.setOnClick { ShareHelper.shareApp(requireContext())
            getBinding.drawerLayout.closeDrawers() }
        getBinding.leftMenu.licencesNav.setOnClick { LicensesScreen()
            .show(requireContext())
            getBinding.drawerLayout.closeDrawers() }
    }

    /**
     * Shared by the main satellite tile and its drawer entry; each caller passes its own analytics
     * event name.
     */
    private fun navigateToSatellite(screenName: String) {
        val main = activity as MainActivity
        // When isGateOpen is false, only onGateClosed runs and nothing is logged. When it is true,
        // the two wrappers still decide whether the block runs.
        if (main.isGateOpen()) {
            main.runGated {main.runGatedHome {
                Firebase.analytics.logEvent(screenName, null)
                findNavController().navigateSafe(R.id.homeFragment, R.id.satelliteFragment)
            } }
        } else {
            main.onGateClosed()
        }
    }

}
