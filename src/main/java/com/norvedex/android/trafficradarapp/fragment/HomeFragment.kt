package com.norvedex.android.trafficradarapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R

import helpers.ConsentHelper
import helpers.ShareHelper

import utils.navigateSafely
import utils.setOnClick

import analytics.trackerFor

import services.AppServices

import databinding.FragmentHomeBinding

import org.greenrobot.compassm.CompassModule
import org.greenrobot.gpsmodule.GpsModule
import org.greenrobot.locationfinder.LocationFinderModule
import org.greenrobot.radar.RadarModule
import org.greenrobot.rate.RateDialog
import org.greenrobot.speedometer.SpeedometerModule
import org.greenrobot.staticnotification.StaticNotificationManager

import licenses.LicensesScreen

class HomeFragment : Fragment() {


    private var binding : FragmentHomeBinding?=null
    /**
     * Throws IllegalStateException outside the window from onCreateView to onDestroyView. Click
     * handlers reach it only while the view exists.
     */
    private val getBinding get() = checkNotNull(binding)

    val isDrawerOpen: Boolean
        get() = getBinding.drawerLayout.I()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the root view to the fragment framework.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree. Any later
        // getBinding use throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMainContent()
        setupLeftMenu()
    }

    fun closeDrawer() { getBinding.drawerLayout.d() }
    /**
     * This undoes what settingsButton does: it shows the menu list, hides settings and clears the
     * activity flag. Keep the two in step.
     */
    fun restoreMenuState() {
        getBinding.leftMenu.menuContent.visibility = View.VISIBLE
        getBinding.leftMenu.settingsContent.visibility = View.GONE
        (activity as MainActivity).setLeftMenuOpen(false)
    }

    private fun setupMainContent() {
        // Throws if the fragment is detached or hosted by an activity other than MainActivity.
        val main = activity as MainActivity
        getBinding.mainContent.icMenu.setOnClick {
            getBinding.drawerLayout.L()
        }

        getBinding.mainContent.icCompass.setOnClick {



            // The event is logged inside both gated blocks, so it is recorded only when the action
            // actually runs. Every gated button below follows this pattern.
            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("home_compass",null)
                CompassModule.open(requireActivity())
            } }

        }

        getBinding.mainContent.btnGps.setOnClick {


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("home_gps",null)
                GpsModule.open(requireContext())
            } }

        }

        getBinding.mainContent.btnLocationFinder.setOnClick {


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("home_location_finder",null)
                LocationFinderModule.open(requireContext())
            } }

        }

        getBinding.mainContent.radarLL.setOnClick {


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("home_radar",null)
                RadarModule.open(requireContext())
            } }

        }

        getBinding.mainContent.hudLL.setOnClick {


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("home_hud",null)
                // The HUD button opens RadarModule like the radar button and differs only in the
                // screen argument.
                RadarModule.openScreen(requireContext(), 1)
            } }

        }

        getBinding.mainContent.speedoMeterLL.setOnClick {


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("home_speedometer",null)
                SpeedometerModule.open(requireActivity())
            } }

        }

        getBinding.mainContent.satelliteLL.setOnClick { navigateToSatellite("home_satellite_view") }
    }

    private fun setupLeftMenu() {
        val main = activity as MainActivity
        StaticNotificationManager.bindSwitch(getBinding.leftMenu.swEasyAccess)
        ConsentHelper.bindConsentView(requireActivity(), getBinding.leftMenu.consentNav)

        // Only the b callback does anything here: it resets the menu to its list view. The other
        // callbacks are no-ops.
        getBinding.drawerLayout.a(object : DrawerLayout.DrawerListener {
            override fun a(drawerView: View) {}
            override fun b(drawerView: View) {restoreMenuState() }
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })

        getBinding.leftMenu.gpsNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("GPS_Menu",null)
                GpsModule.open(requireContext())
                // This call sits inside the gated block, so when the gate does not run the block,
                // the drawer is left as it is.
                getBinding.drawerLayout.d()
            } }

        }

        getBinding.leftMenu.locationFinderNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("LocationFinder_Menu",null)
                LocationFinderModule.open(requireContext())
                getBinding.drawerLayout.d()
            } }

        }

        getBinding.leftMenu.radarNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("Radar_Menu",null)
                RadarModule.open(requireContext())
                getBinding.drawerLayout.d()
            } }

        }

        getBinding.leftMenu.satelliteNav.setOnClick { navigateToSatellite("Satellite_Menu") }

        getBinding.leftMenu.hudNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("Hud_Menu",null)
                RadarModule.openScreen(requireContext(), 1)
                getBinding.drawerLayout.d()
            } }

        }

        getBinding.leftMenu.speedometerNav.setOnClick { 
            


            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("Speedometer_Menu",null)
                SpeedometerModule.open(requireActivity())
                getBinding.drawerLayout.d()
            } }

        }

        getBinding.leftMenu.liveEarthCameraNav.setOnClick {
            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent("LiveCams_Menu",null)
                livecams.App.open(requireContext())
                getBinding.drawerLayout.d()
            } }
        }

        getBinding.leftMenu.settingsButton.setOnClick {
            getBinding.leftMenu.menuContent.visibility = View.GONE
            getBinding.leftMenu.settingsContent.visibility = View.VISIBLE
            main.setLeftMenuOpen(true)

        }

        getBinding.leftMenu.rateNav.setOnClick {
            // The rating result callback is empty, so whatever the user picks is ignored here.
            RateDialog
                .create(this) { _, _, _ -> }
                .show(true)
            getBinding.drawerLayout.d()
        }

        getBinding.leftMenu.shareNav.setOnClick { ShareHelper.shareApp(requireContext())
            getBinding.drawerLayout.d() }
        getBinding.leftMenu.licencesNav.setOnClick { LicensesScreen()
            .show(requireContext())
            getBinding.drawerLayout.d() }
    }

    /**
     * screenName is used only as the analytics event name. Button and menu entries pass different
     * names for the same navigation.
     */
    private fun navigateToSatellite(screenName: String) {
        val main = activity as MainActivity
        if (main.isGateOpen()) {
            main.runGated {main.runGatedHome {
                trackerFor(AppServices.instance).logEvent(screenName, null)
                // homeFragment is passed as the expected current destination for the move to
                // satelliteFragment.
                navigateSafely(findNavController(), R.id.homeFragment, R.id.satelliteFragment)
            } }
        } else {
            main.onGateClosed()
        }
    }

}
