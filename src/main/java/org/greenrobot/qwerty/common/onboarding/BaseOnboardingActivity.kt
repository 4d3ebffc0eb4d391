/*
 * Runs a paged onboarding flow on a ViewPager2 and ends it by showing an interstitial ad and
 * starting the next screen. onCreate builds the pager from the subclass's page suppliers, removing
 * pages listed in remote config. It then adds tap and long-press navigation, an overlaid back
 * button and a debug-only skip area, and it prepares the ad loader. Page changes refresh the
 * finish button and back-button visibility and log analytics. Passing the last page, by tap or
 * button, calls onTutorialFinished, which runs once and starts the next activity after the ad
 * step.
 */
package org.greenrobot.qwerty.common.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Supplier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import app.ads.AdRules
import app.ads.AdShowRequest
import app.ads.AdsInitializer
import app.ads.AppIdResolver
import app.ads.DeferredAction
import app.ads.InterstitialLoader
import app.ads.InterstitialLoaderImpl
import ads.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import events.EventTrigger

import hooks.ActivityHook

import app.onboarding.OnboardingPageConfig
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.ShowFrequencyTracker
import app.onboarding.animatePageScroll

import extensions.setOnClick
import extensions.setStartMargin
import extensions.setTopMargin

@SuppressLint("ClickableViewAccessibility")
abstract class BaseOnboardingActivity : AppCompatActivity(), DeferredAction {

    /**
     * Assigned in setupViewPager, which must run before anything that reads currentItem or
     * isFakeDragging.
     */
    lateinit var viewPager: ViewPager2
    @JvmField var adapter: OnboardingPagerAdapter? = null
    @JvmField var dotsIndicator: DotsIndicator? = null
    /**
     * Assigned in initInterstitial, so onTutorialFinished can only run after onCreate has called
     * it.
     */
    lateinit var intersAd: InterstitialLoader.AdHandle
    lateinit var intersShowRCKey: String

    /**
     * Built by the subclass on first access, which is the setContentView call in onCreate.
     */
    val config: OnboardingPageConfig by lazy { createConfig() }
    val skippedPages: Set<Int> by lazy { readSkippedPages() }
    lateinit var backButton: ImageView
    /**
     * Set by onLoadFinished; once true, requestFinish always hides the finish button.
     */
    @JvmField var finishRequested = false
    /**
     * Makes onTutorialFinished run once even if it is triggered again.
     */
    @JvmField var tutorialFinished = false
    /**
     * When false, goToNextPage jumps to the next page without the custom scroll animation.
     */
    @JvmField var animateNavigation = true

    abstract val pages: List<Supplier<Fragment>>
    abstract fun getNextIntent(): Intent
    open val fallbackIntent: Intent?
        get() = null
    abstract fun showFinishButton(show: Boolean)
    abstract fun createInterstitialLoader(): AdShowRequest?
    abstract fun createConfig(): OnboardingPageConfig

    open fun onPageSelected(position: Int) {}
    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    open fun onLongPressStarted() {}
    open fun onLongPressReleased() {}

    val lastPageButtonTextRes: Int = R.string.mn_onboarding_last_page_button_text

    val pageCount: Int
        get() = adapter?.itemCount ?: 0

    /**
     * The first child of the window's content frame, which is the root of the layout set in
     * onCreate.
     */
    val contentView: View
        get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    override fun onLoadFinished() {
        finishRequested = true
        requestFinish()
    }

    /**
     * The finish button shows only on the last page while no load-finished signal has come. Every
     * other case hides it.
     */
    fun requestFinish() {
        if (isOnLastPage && !finishRequested) {
            showFinishButton(true)
            return
        }
        showFinishButton(false)
    }

    private fun initInterstitial() {
        val requestCfg = createInterstitialLoader()
        // Without a request config, a placeholder key is used so the later show call still gets a
        // key.
        intersShowRCKey = requestCfg?.showRCKey ?: "_dummy_inters_loader_always_disabled"

        val enabled = requestCfg != null && AppIdResolver.isEnabled(this, requestCfg.showRCKey)
        intersAd = if (enabled) {
            // When the remote flag is on, the request's own loader is used, with this activity as
            // its callback.
            requestCfg!!.getLoader(this).addCallback(this)
        } else {
            // When disabled, the request's loader is still fetched, but the handle comes from a
            // fresh InterstitialLoaderImpl.
            requestCfg?.getLoader(this)
            InterstitialLoaderImpl().initialize(this).addCallback(this)
        }
    }

    fun attachDotsIndicator(indicator: DotsIndicator) {
        this.dotsIndicator = indicator
        indicator.setViewPager2(viewPager)
    }

    /**
     * Drops the skipped indices. If every page is skipped, the first page is kept so the pager is
     * never empty. An empty input list throws from first().
     */
    fun filterVisiblePages(original: List<Supplier<Fragment>>): List<Supplier<Fragment>> {
        val filtered = original.filterIndexed { index, _ ->
            !skippedPages.contains(index)
        }
        return filtered.ifEmpty { listOf(original.first()) }
    }

    fun applyImmersiveMode() {
        WindowCompat.getInsetsController(window, window.decorView).also {
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Example: the config value "2, 4" gives {1, 3}. Tokens that are not numbers are ignored, and
     * the set keeps their order without duplicates.
     */
    fun readSkippedPages(): Set<Int> {
        val result = LinkedHashSet<Int>()
        val raw = AppIdResolver.getString(this, "onboarding_skipped_pages")
        for (token in raw.split(",")) {
            try {
                // Page numbers in the config are 1-based
                result.add(token.trim().toInt() - 1)
            } catch (ignore: NumberFormatException) { }
        }
        return result
    }

    val isOnLastPage: Boolean
        get() = viewPager.currentItem == pageCount - 1

    fun onTutorialFinished() {
        if (tutorialFinished) {
            return
        }
        tutorialFinished = true
        Firebase.analytics.logEvent("tutorial_finished", null)
        // Readiness is read before the ad is shown, because showing it may change the loaded
        // state.
        var interstitialReady = intersAd.isLoaded
        intersAd.showIfAllowed("tut_inters", this, intersShowRCKey) {
            EventTrigger.trigger(this, "tutorial_end") {
                // A ready ad leads to getNextIntent. Otherwise fallbackIntent is used when the
                // subclass provides one.
                val intent = if (interstitialReady) getNextIntent() else (fallbackIntent ?: getNextIntent())
                startActivity(AdRules.prepareIntent(this, intent))
                finish()
            }
        }
    }

    fun goToNextPage() {
        // Ignored during a fake drag so a programmatic move does not fight it. It also returns
        // silently when no adapter is set.
        if (viewPager.isFakeDragging) {
            return
        }
        val count = adapter?.itemCount ?: return
        if (viewPager.currentItem < count - 1) {
            if (animateNavigation) {
                viewPager.animatePageScroll(
                    viewPager.currentItem + 1,
                    config.duration,
                    config.interpolator,
                    dotsIndicator
                )
            } else {
                viewPager.setCurrentItem(viewPager.currentItem + 1, false)
            }
        } else {
            // On the last page the call finishes the tutorial instead of moving.
            Firebase.analytics.logEvent("tutorial_last_page_button_clicked", null)
            onTutorialFinished()
        }
    }

    fun goToPreviousPage() {
        if (viewPager.isFakeDragging) {
            return
        }
        val current = viewPager.currentItem
        // On the first page this does nothing, so back presses never leave the flow.
        if (current > 0) {
            viewPager.setCurrentItem(current - 1)
        }
    }

    fun setPagingLocked(locked: Boolean) {
        // Only turns off swipe input. Programmatic page changes still work.
        viewPager.isUserInputEnabled = !locked
    }

    fun addSkipButton() {
        if (!AdRules.isDebugMode(this)) {
            return
        }

        val parent = findViewById<ViewGroup>(android.R.id.content)!!
        val frame = FrameLayout(this)
        // The overlay frame fills the content area (-1 is MATCH_PARENT).
        parent.addView(frame, -1, -1)
        val size = AdRules.dpToPx(this, 48)
        // Invisible tap area in the bottom-left corner
        var layout = FrameLayout.LayoutParams(size, size, 0x53)
        val skipBtn = View(this)
        frame.addView(skipBtn, layout)
        skipBtn.setOnClick {
            // The tap forwards this activity to the global initializer's optional listener, if one
            // is set.
            AdsInitializer.getInstance()?.optionalListener?.accept(this)
        }
    }

    fun addBackButton() {
        val parent = findViewById<ViewGroup>(android.R.id.content)!!
        val frame = FrameLayout(this)
        parent.addView(frame, -1, -1)

        backButton = ImageView(this)
        backButton.setImageResource(config.backIconRes)
        backButton.visibility = View.GONE
        var size = config.marginDp
        // Only non-negative sizes are converted to pixels. Negative values pass straight to
        // LayoutParams as special size constants.
        if (size >= 0) {
            size = AdRules.dpToPx(this, size)
        }
        var params = FrameLayout.LayoutParams(size, size, 0x800033)
        frame.addView(backButton, params)
        backButton.setTopMargin(AdRules.dpToPx(this, 52))
        backButton.setStartMargin(AdRules.dpToPx(this, 8))

        // Starts hidden. updateBackButtonVisibility shows it from the second page on.
        backButton.setOnClick { goToPreviousPage() }
    }

    fun setupGestureNavigation() {
        // Tap navigation is only set up when the config shows the indicator. In that case swiping
        // is locked, so taps are the way forward.
        if (!config.showIndicator) {
            return
        }

        setPagingLocked(true)

        var isLongPress = false
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                isLongPress = true
                onLongPressStarted()
            }
        })

        contentView.setOnTouchListener { view, event ->
            if (event != null) {
                detector.onTouchEvent(event)
            }
            // On release, a long press only ends the long-press state. A plain tap moves forward,
            // except on the last page.
            if (event.action == MotionEvent.ACTION_UP) {
                if (isLongPress) {
                    onLongPressReleased()
                    isLongPress = false
                } else if (!isOnLastPage) {
                    goToNextPage()
                }
            }
            // The event is always consumed, so the content view gets no other touch handling.
            true
        }
    }

    fun setupViewPager() {
        val rawPages = pages
        val visiblePages = filterVisiblePages(rawPages)

        adapter = OnboardingPagerAdapter(this, visiblePages)
        viewPager = findViewById<View>(R.id.onboarding_view_pager) as ViewPager2
        viewPager.adapter = adapter
        viewPager.setPageTransformer(config.pageTransformer)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted so the finish-button check runs after the selection callback has
                // finished.
                viewPager.post { requestFinish() }
                updateBackButtonVisibility(position)
                this@BaseOnboardingActivity.onPageSelected(position)
                // Page numbers in event names are 1-based, so position 0 logs
                // "tutorial_page1_seen".
                Firebase.analytics.logEvent("tutorial_page${position + 1}_seen", null)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@BaseOnboardingActivity.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    fun updateBackButtonVisibility(position: Int) {
        // Reads backButton, so addBackButton must have run before any page is selected.
        backButton.visibility = if (position > 0 && config.showBackButton) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the decor view to be created before super.onCreate
        window?.decorView
        super.onCreate(savedInstanceState)

        setContentView(config.layoutRes)

        // Order matters: the pager must exist before gesture setup, and the back button before the
        // first page callback.
        setupViewPager()
        setupGestureNavigation()
        addBackButton()
        addSkipButton()
        initInterstitial()
        // Lets outside code hook into every onboarding activity's creation.
        attachAction.onCreate(this)

        // Logged only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            Firebase.analytics.logEvent("tutorial_started", null)
        }

        ShowFrequencyTracker.markShownToday(this)
        EventTrigger.trigger(this, "tutorial_start") {}

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("tutorial_back_pressed", null)
                goToPreviousPage()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, because system bars can come back while the activity is in the
        // background.
        applyImmersiveMode()
    }

    companion object {

        // Invoked from onCreate of every onboarding activity
        @JvmField
        var attachAction: ActivityHook = ActivityHook { _ -> }
    }
}
