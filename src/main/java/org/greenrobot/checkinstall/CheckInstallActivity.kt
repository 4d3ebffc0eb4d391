/*
 * Shows a check screen for one installed package, named by the "check_install_package_name" intent
 * extra, and closes at once if that extra is empty or the package is gone. Otherwise it fills in
 * the package's icon and label, starts banner and interstitial ads through CheckInstallManager,
 * and pads views by the system-bar insets. Fragments cast their host to this class to read
 * targetPackageName and to call playAnimation, showInterstitial and openApp. binding and intersAd
 * are lateinit and are set only after the early-exit check, so those calls work only once onCreate
 * has passed it.
 */
package org.greenrobot.checkinstall

import app.ads.AdStyle
import app.ads.InterstitialLoader

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.checkinstall.databinding.ActivityCheckInstallBinding

import extensions.bottomInset
import extensions.applyInsets
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset

import res.R

import utils.PackageChecker

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

class CheckInstallActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCheckInstallBinding
    private lateinit var intersAd: InterstitialLoader.AdHandle
    /**
     * Public read and private write; it holds the empty string until onCreate reads the extra.
     */
    var targetPackageName = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        targetPackageName = intent.getStringExtra("check_install_package_name") ?: ""
        // Finishing here returns before binding is inflated, so no ads, analytics or fragment
        // callbacks run for a missing package.
        if (targetPackageName.isEmpty() || PackageChecker.isUninstalled(this, targetPackageName)) {
            finish()
            return
        }

        binding = ActivityCheckInstallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAppInfo()
        setupBanner()
        setupInsetListeners()

        Firebase.analytics.logEvent("check_install_activity_displayed", null)
    }

    fun openApp() {
        packageManager.getLaunchIntentForPackage(targetPackageName).let { intent ->
            if (intent != null) {
                // NEW_TASK starts the target in its own task instead of stacking it on this one,
                // and RESET_TASK_IF_NEEDED lets an existing task of that app come forward in its
                // reset state.
                intent.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED }
                startActivity(intent)
            } else {
                // getLaunchIntentForPackage gives null when the package has no launchable
                // activity, so the user sees a toast instead.
                Toast.makeText(this, R.string.mn_ci_app_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun playAnimation(lottieResId: Int, isLooping: Boolean = true) {
        binding.lottieView.apply {
            setAnimation(lottieResId)
            // -1 repeats the animation endlessly
            repeatCount = if (isLooping) -1 else 0
        }.playAnimation()
    }

    fun showInterstitial(cb: () -> Unit) {
        intersAd.showIfAllowed(
            "check_install_inters",
            this,
            CheckInstallManager.getInstance().interstitials.showRCKey
        ) {
            cb()
        }
    }

    private fun loadAppInfo() {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, so
        // this relies on the check in onCreate having just passed.
        val appInfo = packageManager.getApplicationInfo(targetPackageName, PackageManager.GET_META_DATA)
        val appIcon = packageManager.getApplicationIcon(appInfo)
        val appTitle = packageManager.getApplicationLabel(appInfo).toString()
        binding.appIcon.setImageDrawable(appIcon)
        binding.installedText.text = getString(R.string.mn_ci_x_app_installed, appTitle)
    }

    private fun setupBanner() {
        // This is where intersAd gets its value, and showInterstitial depends on this having run.
        intersAd = CheckInstallManager.getInstance().interstitials.getLoader(this)

        val adConfig = AdStyle.Builder(this)
            .withTitle()
            .withBody()
            .useDefaultMargin()
            .setBackgroundDrawable(R.drawable.mn_ci_banner_border)
            .build()
        CheckInstallManager.getInstance().banners.loadBanner(this, binding.bannerContainer, adConfig)
    }

    private fun setupInsetListeners() {
        // enableEdgeToEdge lets content draw under the system bars, so the root takes the top
        // inset and the bottom section takes the bottom inset.
        binding.root.applyInsets { view, insets ->
            view.setPaddingTop(insets.topInset())
        }

        binding.bottomSectionLayout.applyInsets { view, insets ->
            view.setPaddingBottom(insets.bottomInset())
        }
    }
}
