package app.ads

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import app.ads.InterstitialLoader.AdHandle
import app.ads.InterstitialLoader.AlternativeAdProvider
import app.ads.ViewUtils.AdSlot

/**
 * Abstract base for managing interstitial ad lifecycle, paywall gating, and native ads.
 * Subclasses implement loader creation, native ad creation, and optional ad styling.
 */
abstract class BaseAdManager {

    /**
     * One loader per manager, reused across activities; getOrCreateLoader rebinds it to the
     * current one.
     */
    private var loader: AdHandle? = null

    fun interface ActionHandler {
        fun run(tag: String, activity: Activity, runnable: Runnable?)
    }

    companion object {
        /**
         * Handler invoked when the paywall should follow an interstitial.
         * It calls [runDirectly] by default.
         */
        @JvmField
        var runner: ActionHandler = ActionHandler { tag, activity, runnable ->
            runDirectly(tag, activity, runnable)
        }

        /**
         * Default [runner]: only runs [runnable].
         */
        @JvmStatic
        fun runDirectly(tag: String, activity: Activity, runnable: Runnable?) {
            runnable?.run()
        }

        /**
         * Hands [runnable] to [runner] when more interstitials than [paywallRC] have been shown and
         * [impressionCount] equals the number shown since the baseline; otherwise runs [runnable].
         */
        @JvmStatic
        fun maybeShowPaywallAfterInters(
            paywallRC: Int,
            impressionCount: Long,
            activity: Activity,
            runnable: Runnable?
        ) {
            val shownCount = AdCounter.getInterstitialCount()
            // Example: paywallRC 3, 5 shown, baseline 1: runner fires only when impressionCount is
            // 4. impressionCount is narrowed to Int before comparing.
            if (shownCount > paywallRC && impressionCount.toInt() == shownCount - AdCounter.getBaselineCount()) {
                runner.run("paywall_after_nth_inters", activity, runnable)
            } else {
                runnable?.run()
            }
        }
    }

    /** Creates the interstitial ad loader for the given activity. */
    abstract fun createLoader(activity: Activity): AdHandle

    /** Returns the native ad slot for the given activity.*/
    abstract fun createNativeListener(activity: Activity): AdSlot?

    /** Returns the ad style for native ads, or null to use the provided default. */
    open fun getAdStyle(activity: Activity): AdStyle? = null

    /** Always returns null. */
    fun getNativeListener(): AdSlot? = null

    /** Wraps [runnable] with paywall gating based on [paywallRC] threshold. */
    fun wrapWithPaywall(
        activity: Activity,
        runnable: Runnable?,
        paywallRC: Int,
        impressionCount: Long
    ): Runnable = Runnable {
        // Counts are read when the returned Runnable runs, not when it is created.
        maybeShowPaywallAfterInters(paywallRC, impressionCount, activity, runnable)
    }

    /** Returns the existing or lazily created interstitial loader for the given activity. */
    fun getOrCreateLoader(activity: Activity): AdHandle {
        if (loader == null) loader = createLoader(activity)
        // updateActivity runs on every call so the cached loader always points at the latest
        // activity.
        return (loader ?: InterstitialLoaderImpl().initialize(activity)).also { it.updateActivity(activity) }
    }

    /** Creates a banner loader for loading native ads into a [LinearLayout]. */
    fun createNativeRequest(enableRCKey: String): BannerLoader =
        BannerLoader { activity, linearLayout, style ->
            val effectiveStyle = getAdStyle(activity) ?: style
            bindNativeAd(activity, enableRCKey, linearLayout, effectiveStyle)
        }

    /** Initializes a [AdShowRequest] that delegates to [show] with the given [showRCKey]. */
    fun createShowRequest(showRCKey: String): AdShowRequest = object : AdShowRequest(showRCKey) {
        override fun getLoader(activity: Activity): AdHandle = getOrCreateLoader(activity)
        override fun show(
            tag: String,
            activity: Activity,
            runnable: Runnable,
            alternativeProvider: AlternativeAdProvider?
        ) {
            // The qualifier is needed: an unqualified show here would call this object's own show
            // and recurse.
            this@BaseAdManager.show(tag, activity, showRCKey, alternativeProvider, runnable)
        }
    }

    /** Requests a native ad if the per-key RC flag is enabled, then passes [linearLayout] to [ViewUtils.collapseGroup]. */
    fun bindNativeAd(
        activity: Activity,
        enableRCKey: String,
        linearLayout: LinearLayout,
        style: AdStyle?
    ) {
        // The layout is collapsed on both paths, whether or not a native ad is requested.
        if (!AppIdResolver.isEnabled(activity, enableRCKey)) {
            ViewUtils.collapseGroup(linearLayout)
            return
        }
        loadNativeIfEnabled(activity, enableRCKey)
        ViewUtils.collapseGroup(linearLayout)
    }

    /** Creates the native ad slot if both the global and the per-key RC flags are enabled. */
    fun loadNativeIfEnabled(activity: Activity, enableRCKey: String) {
        val isNativeEnabled = AppIdResolver.isEnabled(activity, "native_all_enabled")
        if (!isNativeEnabled) {
            Log.d("QW_BaseAdManager", "Native not loaded since RC param native_all_enabled is false")
            return
        }
        // Rechecked here because this method is public and may be called without bindNativeAd.
        if (!AppIdResolver.isEnabled(activity, enableRCKey)) return
        createNativeListener(activity)
    }

    /** Clears the cached loader, forcing re-creation on next access. */
    fun reset() {
        loader = null
    }

    /**
     * Shows the interstitial through the cached loader, gating [runnable] with the paywall check when
     * the RC interstitial count is positive; without a loader only runs [runnable].
     */
    fun show(
        tag: String,
        activity: Activity,
        showRCKey: String,
        alternativeProvider: AlternativeAdProvider?,
        runnable: Runnable?
    ) {
        // A negative baseline means unset; the first show records the current interstitial count,
        // and later calls leave it unchanged.
        if (AdCounter.getBaselineCount() < 0) AdCounter.setBaselineCount(AdCounter.getInterstitialCount())
        val currentLoader: AdHandle? = loader
        if (currentLoader != null) {
            val paywallRC = AppIdResolver.getLong(activity,
                "paywall_display_inters_count"
            )
            // Gating applies only when paywall_display_inters_count is positive; zero or negative
            // passes runnable through unchanged.
            val finalRunnable = if (paywallRC > 0) {
                wrapWithPaywall(activity, runnable, AdCounter.getInterstitialCount(), paywallRC)
            } else runnable
            currentLoader.showMenuInterstitial(tag, activity, showRCKey, alternativeProvider, finalRunnable)
        } else runnable?.run()
    }
}
