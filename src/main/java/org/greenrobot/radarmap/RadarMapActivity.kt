/*
 * Hosts the radar map screens in a navigation host with a native ad banner at the bottom. onCreate
 * inflates the layout and reads an interstitial loader and ad settings from RadarMapModule, which
 * must be initialised first or requireInstance throws. It then picks the navigation start
 * destination from the start_destination extra. A back callback pops the navigation stack first.
 * At the root it finishes the activity, or shows or dismisses the module's popup dialog.
 */
package org.greenrobot.radarmap

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ads.ActivityUtils
import app.ads.AdRules
import app.ads.AdStyle
import app.ads.InterstitialLoader
import app.ui.binding.RadarMapActivityBinding
import utils.SystemBarUtils

class RadarMapActivity : AppCompatActivity() {

    lateinit var binding: RadarMapActivityBinding
    lateinit var navigator: InterstitialLoader.AdHandle

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = RadarMapActivityBinding.inflate(layoutInflater)
        // The layout must be set before setUpComponents, because the navigation host fragment is
        // looked up inside it.
        setContentView(binding.root)

        // Initialize internal components
        setUpComponents()
        configureWindow()
        ActivityUtils.setPortraitOrientation(this)
    }

    private fun setUpComponents() {
        navigator = RadarMapModule.requireInstance().interstitials.getLoader(this)
        setUpBottomAd()
        setUpNavController()
    }

    private fun configureWindow() {
        SystemBarUtils.setLightStatusBar(this, true)
        SystemBarUtils.setLightNavigationBar(this, true)
    }

    fun setUpNavController() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        // The graph is inflated by hand, not taken from the layout, so its start destination can
        // be changed before it is attached.
        val graph = navInflater.inflate(R.navigation.mn_rm_navigation)

        graph.setStartDestination(getStartDestinationId())

        navHostFragment.navController.graph = graph

        val navController = navHostFragment.navController
        // Registered with enabled set to true, so it overrides the default back behaviour for the
        // whole life of the activity.
        onBackPressedDispatcher.addCallback(RadarMapBackCallback(navController, this))
    }

    class RadarMapBackCallback(
        private val navController: NavController,
        private val activity: RadarMapActivity
    ) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // The event is logged on every back press, including ones that only pop a fragment.
            Firebase.analytics.logEvent("radar_back", null)

            // popBackStack returns false when there is no entry to pop, meaning the user is on the
            // start screen.
            if(!navController.popBackStack()) {
                val popupDialog = RadarMapModule.requireInstance().popupDialog;
                if(popupDialog == null) {
                    activity.finish()
                } else {
                    // With a dialog set, back at the root toggles it: the first press shows it,
                    // the next dismisses it, and the activity is never finished here.
                    if(popupDialog.isAdded) {
                        popupDialog.dismiss()
                    } else {
                        popupDialog.show(activity.supportFragmentManager, "popup_dialog")
                    }
                }
            }
        }
    }

    private fun getStartDestinationId(): Int {
        // A missing intent, a missing extra or any unknown value falls back to homeFragment.
        return when (intent?.getStringExtra("start_destination")) {
            "destination_home" -> R.id.homeFragment
            "destination_home_mortys" -> R.id.mortysHomeFragment
            else -> R.id.homeFragment
        }
    }

    private fun setUpBottomAd() {
        val module = RadarMapModule.requireInstance()
        // When no ad style was passed to init, a default native style with title and body is
        // built.
        val adConfig = module.adConfig ?: AdStyle.Builder(this)
            .withTitle()
            .withBody()
            .build()

        val nativeLoader = module.nativeAds
        // The banner is requested even when ads are off; AdRules then only decides whether the
        // container is shown.
        nativeLoader.loadBanner(this, binding.llBottomAdContainer, adConfig)
        binding.llBottomAdContainer.visibility =
            if (AdRules.isAdsEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
