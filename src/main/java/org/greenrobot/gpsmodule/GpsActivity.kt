/*
 * Hosts the GPS screens in a navigation host and drives the ads around them, all through the
 * singleton from GpsModule.requireInstance(), so GpsModule.configure must run before this activity
 * is created. onCreate inflates the layout, starts a single-thread executor shared through the
 * companion, prepares the interstitial loader and bottom banner, and ties the banner container's
 * visibility both to the view model and to navigation changes. Fragments call showInterstitial and
 * showDialog with a callback that continues their flow.
 */
package org.greenrobot.gpsmodule

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ads.ActivityUtils
import app.ads.AdRules
import app.ads.AdStyle
import app.ads.InterstitialLoader
import databinding.GpsActivityBinding
import dialogs.AppDialog
import app.locations.IdResources
import gps.LocationsViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class GpsActivity : AppCompatActivity() {

    val viewModel: LocationsViewModel by viewModels()
    private lateinit var binding: GpsActivityBinding
    private lateinit var navController: NavController
    private var pendingAction: Runnable? = null
    var ready = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GpsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        executor = Executors.newSingleThreadExecutor()

        val navHostFragment =
            supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_gps_content) as NavHostFragment
        navController = navHostFragment.navController

        initModules()

        // This observer and the destination listener both write the same container visibility, so
        // whichever fires last decides what is shown.
        viewModel.bottomAdVisible.observe(this) { visible ->
            binding.llBottomAdContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }

        ActivityUtils.setPortraitOrientation(this)
    }

    private fun initModules() {
        GpsModule.requireInstance().interstitialManager.getLoader(this)
        setupBottomAd()
    }

    private fun setupBottomAd() {
        val adStyle = GpsModule.requireInstance().adConfig
            ?: AdStyle.Builder(this).withTitle().withBody().build()
        val bannerLoader = GpsModule.requireInstance().nativeManager
        bannerLoader.loadBanner(this, binding.llBottomAdContainer, adStyle)

        // Alternates the bottom ad on each destination change while ads are allowed
        var shouldShowBottomAd = false
        // With ads enabled the flag flips on each destination change: the first destination shows
        // the banner, the second hides it, the third shows it again; while ads are disabled it
        // stays false, and the next change after they are enabled shows it.
        navController.addOnDestinationChangedListener { _, _, _ ->
            shouldShowBottomAd = shouldShowBottomAd.not() && AdRules.isAdsEnabled()
            binding.llBottomAdContainer.visibility =
                if (shouldShowBottomAd) View.VISIBLE else View.GONE
        }
    }

    // Runs the pending ad task once the launched activity returns
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingAction?.run()
        }

    fun showInterstitial(cb: () -> Unit) {
        // When GpsModule.start was given an intent, the interstitial manager gets an alternative
        // provider that stores the ad task and launches that intent, and resultLauncher runs the
        // stored task once the launched activity returns.
        val alternative = if (GpsModule.requireInstance().pendingIntent != null) {
            InterstitialLoader.AlternativeAdProvider { activity, adTask ->
                pendingAction = adTask
                resultLauncher.launch(GpsModule.requireInstance().pendingIntent!!)
            }
        } else null
        GpsModule.requireInstance()
            .interstitialManager
            .show("gps_module_inters", this, { cb() }, alternative)
    }

    fun showDialog(cb: () -> Unit) {
        AppDialog.create(this) { withSound, withVibrate,savePlace -> cb() }.show("Corvana",10,7)

    }


    companion object {
        lateinit var executor: ExecutorService
    }
}
