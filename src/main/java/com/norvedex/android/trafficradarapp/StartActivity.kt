package com.norvedex.android.trafficradarapp

import app.ads.InterstitialLoader
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import applovin.AppOpenAdLoader
import com.bumptech.glide.Glide
import com.norvedex.android.trafficradarapp.onboarding.OnboardingActivity
import databinding.ActivityStartBinding
import app.onboarding.ShowFrequencyTracker
import org.greenrobot.qwerty.common.splash.BaseSplashActivity
import settings.AppSettings
import utils.SystemBarUtils

/**
 * Splash screen: a slow progress animation runs while an ad loads, then jumps to full and hands
 * off to the next screen.
 */
class StartActivity : BaseSplashActivity() {
    
    private lateinit var binding: ActivityStartBinding
    private var adHandle: InterstitialLoader.AdHandle? = null
    private var interstitialPlacement: String = "splash_inters"
    private var appOpenEnabledKey: String = "admost_start_appopen_enabled"
    private var progressAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadSplashImages()
        playEntranceAnimations()
        startProgressAnimation()
    }
    
    private fun loadSplashImages() {
        Glide.with(this)
            .load(R.drawable.splash_background)
            .centerCrop()
            .into(binding.backgroundView)
        
        Glide.with(this)
            .load(R.drawable.splash_logo)
            .into(binding.logoView)
    }
    
    override fun onSplashReady() {
        // Reset before appending, so a second call gives "splash_inters_once" rather than
        // "splash_inters_once_once".
        interstitialPlacement = "splash_inters"

        // With the once setting on, the shared 60-second interstitial loader is used and the
        // splash show is recorded; otherwise an app-open loader is built. Either callback fills
        // the bar, which then navigates.
        val loader = if (AppSettings.isOnceEnabled(this)) {
            interstitialPlacement += "_once"
            InterstitialAds60s.getOrCreateLoader(this).apply {
                addCallback { AppSettings.recordSplashShown(this@StartActivity); animateProgressToMax() }
            }
        } else {
            AppOpenAdLoader(
                "admost_start_appopen_enabled",
                "applovin_appopen_id"
            ).setRevenueCallback { r -> MyApplication.trackRevenue(r) }
                .initialize(this)
                .addCallback { animateProgressToMax() }
        }

        // Kept so navigateToNext routes through the ad handle instead of starting the next screen
        // directly.
        adHandle = loader
    }
    
    /**
     * Only one animator writes to the bar at a time. Cancelling a running ValueAnimator also fires
     * its onAnimationEnd, so an earlier onEnd still runs when it is replaced.
     */
    fun animateProgress(from: Int, to: Int, duration: Long, interpolator: TimeInterpolator, onEnd: (() -> Unit)? = null) {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener { binding.progressBar.progress = it.animatedValue as Int }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { onEnd?.invoke() }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Runs from the current value to 10000 in 500 ms, then navigates; e.g. at 7000 the last 3000
     * take half a second.
     */
    fun animateProgressToMax() =
        animateProgress(binding.progressBar.progress, 10000, 500L, LinearInterpolator(), ::navigateToNext)

    /**
     * Onboarding when the frequency tracker allows it, else the main screen.
     */
    fun getNextIntent(): Intent {
        val cls = if (ShowFrequencyTracker.shouldShow(this)) OnboardingActivity::class.java
                  else MainActivity::class.java
        return Intent(this, cls)
    }

    /**
     * With a handle, the handle opens the next screen or shows the ad first. Without one, this
     * screen starts it and finishes, unless already finishing.
     */
    fun navigateToNext() {
        val handle = adHandle
        if (handle != null) {
            handle.openActivityOrShowAd(
                interstitialPlacement,
                this,
                appOpenEnabledKey,
                getNextIntent()
            )
            return
        }

        if (!isFinishing) {
            startActivity(getNextIntent())
            finish()
        }
    }
    
    /**
     * Max 10000 gives fine steps over 60 s. DecelerateInterpolator(3f) fills fast then crawls, and
     * there is no onEnd, so reaching the end here never navigates.
     */
    fun startProgressAnimation() {
        binding.progressBar.apply { progress = 0; max = 10000 }
        animateProgress(0, 10000, 60000L, DecelerateInterpolator(3f))
    }
    
    fun playEntranceAnimations() {
        binding.backgroundView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_background))
        binding.logoView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_slide_down))
        binding.subtitleView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_slide_up))
        binding.footerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in))
        SystemBarUtils.setEdgeToEdge(this, true)
        SystemBarUtils.setLightStatusBar(this, true)
    }
}
