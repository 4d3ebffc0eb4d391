/*
 * Hosts the driving instructor screens. It has a navigation host whose destination changes set the
 * toolbar title, and a back button routed through the back-press dispatcher. A title and a
 * progress overlay are fed by StringsViewModel. onCreate inflates the binding and then wires these
 * parts. It also fetches an interstitial loader from DrivingInstructorModule, which must be
 * configured beforehand or requireInstance throws. Two public functions let child screens show an
 * interstitial and continue in a callback.
 */
package org.greenrobot.drivinginstructor

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import app.ads.InterstitialLoader
import app.ads.ActivityUtils
import app.databinding2.DrivingInstructorActivityBinding
import org.greenrobot.drivinginstructor.R
import app.strings.StringIds
import instructor.StringsViewModel
import extensions.applyInsets
import ui.applyMargin
import ui.applyPadding
import ui.getImeInsets
import ui.getSystemBarsInsets
import ui.setNavigationBarTransparent
import ui.setStatusBarTransparent

class DrivingInstructorActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    lateinit var binding: DrivingInstructorActivityBinding
    val viewModel: StringsViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var intersAd: InterstitialLoader.AdHandle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the window is already edge-to-edge when the content is
        // set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = DrivingInstructorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initInterstitialAd()
        setupWindowInsets()
        setupNavigation()
        observeViewModel()
        ActivityUtils.setPortraitOrientation(this)
    }

    private fun initInterstitialAd() {
        intersAd = DrivingInstructorModule.requireInstance().interstitialModule.getLoader(this)
    }

    private fun setupWindowInsets() {
        setStatusBarTransparent(true)
        setNavigationBarTransparent(true)
        // System bar insets become padding, so the content clears the transparent bars. The IME
        // inset becomes a margin, which lifts the content above the keyboard.
        binding.content.applyInsets { v: View, windowInsets: WindowInsetsCompat ->
            v.applyPadding(windowInsets.getSystemBarsInsets())
            v.applyMargin(windowInsets.getImeInsets())
        }
    }

    private fun setupNavigation() {
        // When the listener is added, NavController also reports the current destination, so the
        // title is set right away.
        Navigation.findNavController(this, R.id.main_nav_host).addOnDestinationChangedListener(this)
        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeViewModel() {
        // Both this observer and onDestinationChanged write binding.title, so whichever runs last
        // decides the text.
        viewModel.title.observe(this) {
            binding.title.text = it
        }
        viewModel.progress.observe(this) {
            binding.progressWrapper.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Goes through the module's AdShowRequest directly rather than intersAd. cb sits inside the
     * passed lambda, so it runs only if show invokes that lambda.
     */
    fun showInterstitial(cb: () -> Unit) {
        DrivingInstructorModule.requireInstance().interstitialModule.show("driving_instructor_inters", this, {
            cb()
        })
    }

    /**
     * Uses the loader created in onCreate and passes along the module's showRCKey. cb runs from
     * the trailing lambda.
     */
    fun showInterstitialWithCallback(cb: () -> Unit) {
        intersAd.showIfAllowed(
            "driving_instructor_inters", this, DrivingInstructorModule.requireInstance().interstitialModule.showRCKey,
        ) {
            cb()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any destination not listed falls back to the home title.
        binding.title.text = when (destination.id) {
            R.id.homeFragment -> getString(StringIds.mn_di_driving_instructor)
            R.id.howToDoFragment -> getString(StringIds.mn_di_how_to_do)
            R.id.indicatorsFragment -> getString(StringIds.mn_di_indicators)
            R.id.drivingGuidelineFragment -> getString(StringIds.mn_di_guideline)
            R.id.drivingQuestionsFragment -> getString(StringIds.mn_di_test_questions)
            R.id.trafficSignsFragment -> getString(StringIds.mn_di_traffic_signs)
            else -> getString(StringIds.mn_di_driving_instructor)
        }
    }
}
