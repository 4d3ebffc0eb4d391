/*
 * Runs a three-page onboarding flow by filling in what BaseOnboardingActivity asks for: page
 * config, page fragments, an interstitial request and the intent that follows. onPageSelected
 * updates the button label, the switcher message and the system bar flags whenever the page
 * changes. On the last page, showFinishButton(true) locks the next button and fills a progress
 * ring over 30 seconds while the animation view is paused. showFinishButton(false), or the end of
 * that timer, fills the ring in 500 ms and then unlocks the button and resumes the animation.
 * progressAnimator keeps the 30-second timer so it can be cancelled, and lifecycle callbacks pause
 * or resume the animation view.
 */
package com.norvedex.android.trafficradarapp.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import com.norvedex.android.trafficradarapp.InterstitialAds30s
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import app.onboarding.OnboardingPageConfig
import app.onboarding.transformer.DefaultPageTransformer
import databinding.ActivityOnboardingBinding
import extensions.setOnClick
import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity
import utils.SystemBarUtils

class OnboardingActivity : BaseOnboardingActivity() {

    /**
     * Set in bindViews, so any access before onCreate reaches bindViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Holds only the 30-second timer; it stays null until the last page first asks to show the
     * finish button.
     */
    private var progressAnimator: ValueAnimator? = null

    override fun createConfig() = OnboardingPageConfig.Builder()
        .setPageTransformer(DefaultPageTransformer())
        .setLayoutRes(R.layout.activity_onboarding)
        .setBackIconRes(R.drawable.ob_default_back_ic)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, then reads contentView and wires listeners onto the bound
        // views.
        bindViews()
    }

    override fun createInterstitialLoader() = InterstitialAds30s.createShowRequest("admost_tut_inters_enabled")

    override fun getNextIntent() = Intent(this, MainActivity::class.java)

    /**
     * Each Supplier builds a new fragment when it is invoked, and the list order sets positions 0,
     * 1 and 2, which match the position arguments passed to the fragments.
     */
    override val pages: List<Supplier<Fragment>> = listOf(
        Supplier { createExploreFragment() },
        Supplier { createSpeedRadarFragment() },
        Supplier { createLocateFragment() }
    )

    override fun onPageSelected(position: Int) {
        binding.nextButton.setText(
            if (isOnLastPage) lastPageButtonTextRes else R.string.mn_tut_continue
        )

        // Leaving the last page pauses the animation view; only onResume on the last page and the
        // end of animateProgressToEnd resume it.
        if (!isOnLastPage) {
            stopSlideshow()
        }

        // Indexes must match the order in pages. Any position past 1 gets the live-locations
        // text.
        val textRes = when (position) {
            0 -> R.string.onb_text_see_your_route_clearly
            1 -> R.string.onb_text_real_time_speed
            else -> R.string.onb_text_view_live_locations
        }

        binding.messageSwitcher.setText(getString(textRes))

        // The light-bar flag is false on page 0 and true on pages 1 and 2, for example position 2
        // passes true to both calls.
        SystemBarUtils.setLightStatusBar(this, position != 0)
        SystemBarUtils.setLightNavigationBar(this, position != 0)
    }

    /**
     * Does nothing unless on the last page; there, true starts the locked 30-second timer and
     * false jumps the ring to full.
     */
    override fun showFinishButton(show: Boolean) {
        if (isOnLastPage) {
            if (show) {
                startProgressTimer()
            } else {
                animateProgressToEnd()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopSlideshow()
    }

    override fun onResume() {
        super.onResume()
        // The animation view resumes only when the activity comes back on the last page; earlier
        // pages leave it paused.
        if (isOnLastPage) {
            startSlideshow()
        }
    }

    override fun onDestroy() {
        // Cancels the stored timer before super.onDestroy; the 500 ms finish animator has no
        // stored reference here.
        stopSlideshow()
        progressAnimator?.cancel()
        super.onDestroy()
    }

    private fun bindViews() {
        binding = ActivityOnboardingBinding.bind(contentView)
        // Clicks go to the wrapper, so startProgressTimer disables both the wrapper and the
        // button.
        binding.cvNextButtonWrapper.setOnClick { goToNextPage() }
        binding.messageSwitcher.apply {
            // Inflating with a null parent means layout params on the root of textview_onb_message
            // are not applied to the switcher's children.
            setFactory {
                layoutInflater.inflate(R.layout.textview_onb_message, null)
            }
            // These animations play on every setText call that onPageSelected makes.
            setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_up))
            setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_up))
        }
        attachDotsIndicator(binding.dotsIndicator)
        // Mirror the dots indicator for right-to-left layouts
        binding.dotsIndicator.rotationY = if (binding.dotsIndicator.layoutDirection == View.LAYOUT_DIRECTION_RTL) 180f else 0f
    }

    private fun startSlideshow() {
        binding.animationView.resumeAnimation()
    }

    private fun stopSlideshow() {
        binding.animationView.pauseAnimation()
    }

    private fun createExploreFragment(): Fragment {
        return OnboardingPageFragment.Factory.newInstance(
            R.string.onb_title_explore_with,
            R.string.onb_title_map_gps_satellite,
            R.raw.onb1,
            0
        )
    }

    private fun createSpeedRadarFragment(): Fragment {
        return OnboardingPageFragment.Factory.newInstance(
            R.string.onb_title_advanced_speed_radar,
            R.string.onb_title_detection,
            R.raw.onb2,
            1
        )
    }

    private fun createLocateFragment(): Fragment {
        return OnboardingPageFragment.Factory.newInstance(
            R.string.onb_title_locate_loved_ones,
            R.string.onb_title_in_seconds,
            R.raw.onb3,
            2
        )
    }

    // Locks the next button while a slow progress ring fills over 30 seconds
    private fun startProgressTimer() {
        // Disabling both views blocks advancing by either of them until animateProgressToEnd
        // finishes.
        binding.nextButton.isEnabled = false
        binding.cvNextButtonWrapper.isEnabled = false
        stopSlideshow()

        binding.nextButtonProgressBar.apply {
            visibility = View.VISIBLE
            progress = 0
            // A max of 1000 matches the animator range, so progress counts thousandths of the
            // ring.
            max = 1000
        }

        progressAnimator = ValueAnimator.ofInt(0, 1000).apply {
            duration = 30000L
            // A decelerate factor of 3 gives 1 - (1 - t)^6, so the ring is already near 984 of
            // 1000 at 15 seconds and crawls after that.
            interpolator = DecelerateInterpolator(3f)
            addUpdateListener { animation ->
                binding.nextButtonProgressBar.progress = animation.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // When the timer runs its full length, the ring is still shown and this hands
                    // over to the 500 ms finish; the check skips it once the ring is hidden.
                    if (binding.nextButtonProgressBar.visibility == View.VISIBLE) {
                        animateProgressToEnd()
                    }
                }
            })
        }.also { it.start() }
    }

    private fun animateProgressToEnd() {
        // Cancelling first stops the timer from writing progress at the same time as the finish
        // animator.
        progressAnimator?.cancel()
        // The finish starts from the current value, for example 984 fills the last 16 in 500 ms;
        // after a full timer it is 1000 to 1000.
        val currentProgress = binding.nextButtonProgressBar.progress
        ValueAnimator.ofInt(currentProgress, 1000).apply {
            duration = 500L
            addUpdateListener { animation ->
                binding.nextButtonProgressBar.progress = animation.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE, unlike GONE, keeps the ring's layout space so the button does not
                    // shift.
                    binding.nextButtonProgressBar.visibility = View.INVISIBLE
                    binding.nextButton.isEnabled = true
                    binding.cvNextButtonWrapper.isEnabled = true
                    startSlideshow()
                }
            })
        }.also { it.start() }
    }
}
