/*
 * Hosts one ad as an Android FrameLayout: it stacks a detach watcher, the creative container, an
 * overlay, a watermark and a render view, builds an AdFlowController from AdParams, and routes the
 * controller's callbacks back into itself. Events come in through two listeners that hold this
 * view weakly: AdPhaseListener handles load, show, placeholder and close events, and
 * AdActionListener handles on-screen and viewability events. Window attachment, visibility and
 * on-screen state drive resumeIfVisible and pauseAd. These resume or pause the controller and,
 * once a phase is attached, check viewability and report appear or disappear. Each lifecycle
 * change passes an AdPresenter state check before an AdViewListener callback is posted to the UI
 * thread.
 */
package adview

import action.ViewabilityEvent
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import common.ActivityUtils
import common.AdClickEvent
import common.AdViewError
import common.LayoutUtils
import common.LogTag
import common.UiThread
import common.ViewHelper
import common.ViewTracker
import core.Config
import core.Log2
import core.ViewabilityFactory
import core.ViewabilityTracker
import display.ActivityHelper
import display.VisibilityUtils
import io.AdController
import io.AdEventListener
import io.AdFlowController
import io.AdPhaseController
import io.bidmachine.rendering.internal.view.d_2
import java.lang.ref.WeakReference
import model.AdError2
import model.AdParams
import model.BrokenCreativeEvent
import model.Orientation
import model.OverlayParams
import model.PrivacySheetParams
import placeholder.PlaceholderView
import presenter.AdPresenter
import presenter.AdPresenterImpl
import registry.AdProviderRegistry
import strategy.AdStrategy
import text.StringUtils
import time.Duration
import time.TimeUnit2
import time.Timestamp
import tracking.ActionListener
import tracking.ActionTracker
import viewability.ViewabilityContext
import widget.OverlayView
import widget.WatermarkView

/**
 * adParams is a plain constructor parameter, not a property, so it is read only while fields and
 * init run.
 */
class AdView(
    context: Context,
    adParams: AdParams
) : FrameLayout(context) {

    /**
     * Also the string returned by toString, so log lines that format this view with %s print the
     * tag.
     */
    private val logTag = LogTag("AdView")
    /**
     * Attached in scheduleAttachCallbacks, detached in releaseAdViewAndNotify and cleared in
     * destroy.
     */
    private val viewTracker = ViewTracker()
    /**
     * Parent view handed to AdPhaseController.attachTo once preparing for show completes.
     */
    private val container = FrameLayout(context)
    private val watermarkView = WatermarkView(context)
    /**
     * Starts hidden; applyOverlayInfo makes it visible only when overlay params are present.
     */
    private val overlayView = OverlayView(context).apply { visibility = GONE }

    /**
     * Reports through AdActionListener. checkViewabilityState calls track, pauseAd calls stop when
     * the view is off screen or detached, and destroy calls release.
     */
    private val placeholderController = ActionTracker(
        adParams.visibilitySettings,
        adParams.viewabilitySettings,
        AdActionListener(this)
    )

    /**
     * Null when adParams has no viewabilityConfig, so every use goes through a safe call.
     */
    private val viewabilityTracker: ViewabilityTracker?
    private val adPresenter: AdPresenter
    private val adController: AdController
    private val renderView: d_2

    /**
     * Weak so this view does not keep an activity alive; cleared and set to null by
     * clearAttachedActivity.
     */
    private var attachedActivityRef: WeakReference<Activity?>? = null
    /**
     * True between onAttachedToWindow and the detach reported by DetachWatcherView;
     * resumeIfVisible and pauseAd both test it.
     */
    private var attachedToWindow = false
    /**
     * Set only after attachTo succeeds and never reset here. It switches resumeIfVisible from
     * resuming loading to checking viewability.
     */
    private var readyToShow = false
    var adViewListener: AdViewListener? = null

    val attachedActivity: Activity?
        get() = attachedActivityRef?.get()

    /**
     * Read from the controller on every access; showInActivity applies it to the activity before
     * setting content.
     */
    val requiredOrientation: Orientation
        get() = adController.getRequiredOrientation()

    init {
        // Android detaches child views together with their parent, so this child's detach callback
        // tells the AdView it has left the window.
        addView(DetachWatcherView(context))
        // A FrameLayout draws later children on top. The container sits under the overlay and
        // watermark, and renderView, added last, covers all of them until placeholders are brought
        // to front.
        addView(container, LayoutUtils.matchParent())
        addView(overlayView, LayoutUtils.matchParent())
        addView(watermarkView, LayoutUtils.matchParent())

        val config: Config = Config.getInstance()
        val presenter = AdPresenterImpl(logTag.toString(), config)
        adPresenter = presenter
        // The presenter must exist first because its eventReporter is shared by AdStrategy here
        // and by ViewabilityContext below.
        val eventReporter = presenter.eventReporter
        adController =
            AdFlowController(context, adParams, AdPhaseListener(this), AdStrategy(eventReporter, config))
        renderView = d_2(context)

        addView(renderView, LayoutUtils.matchParent())
        // Called here and again after a phase attaches successfully.
        startRendering()
        // The provider-factory lambda is evaluated each time ViewabilityContext calls it and can
        // yield null if the registry has no factory.
        viewabilityTracker = adParams.viewabilityConfig?.let { providerInfo ->
            ViewabilityFactory.create(
                providerInfo,
                context.applicationContext,
                ViewabilityContext(
                    { AdProviderRegistry.getProviderFactory()?.invoke() },
                    eventReporter,
                    config
                )
            )
        }

        // The overlay timestamp is captured here, at construction, not when the ad is shown.
        applyOverlayInfo(adParams.overlayParams)
        attachedToWindow = false
        setBackgroundColor(Color.BLACK)
    }

    /**
     * The listener is nulled early. Notify methods read adViewListener inside their posted blocks,
     * so callbacks queued before destroy find null and deliver nothing. If the view is attached,
     * the posted removeAllViews also detaches DetachWatcherView, which runs onDetached and
     * pauseAd.
     */
    fun destroy() {
        Log2.debug(logTag, "destroy")
        viewabilityTracker?.stop()
        adViewListener = null
        viewTracker.clear()
        adController.destroy()
        placeholderController.release()

        UiThread.execute {
            container.removeAllViews()
            removeAllViews()
        }

        adPresenter.destroy()
        detachActivity()
    }

    fun setWatermark(drawable: Drawable?) {
        watermarkView.setWatermark(drawable)
    }

    /**
     * Replaces the reference without telling ActivityUtils about the previous activity;
     * showInActivity calls detachActivity first for that reason.
     */
    fun attachActivity(activity: Activity) {
        attachedActivityRef = WeakReference(activity)
    }

    fun clearAttachedActivity() {
        attachedActivityRef?.clear()
        attachedActivityRef = null
    }

    fun detachActivity() {
        // attachedActivity may already be null here if nothing was attached or the activity was
        // collected.
        ActivityUtils.onDetached(attachedActivity)
        clearAttachedActivity()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log2.debug(logTag, "onAttachedToWindow")
        // The flag must be set before resumeIfVisible, which does nothing while it is false.
        attachedToWindow = true
        resumeIfVisible()
    }

    /**
     * Android also calls this when an ancestor's visibility changes, so changedView may not be
     * this view.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Log2.debug(
            logTag,
            "onVisibilityChanged - %s",
            VisibilityUtils.describe(visibility)
        )
        if (LayoutUtils.isVisible(visibility)) {
            resumeIfVisible()
        } else {
            pauseAd()
        }
    }

    /**
     * Needs both window attachment and on-screen state. Before a phase is attached it only resumes
     * the controller so preparing can continue; afterwards it takes the impression path.
     */
    fun resumeIfVisible() {
        if (attachedToWindow && ViewHelper.isOnScreen(this)) {
            adPresenter.onVisible()
            if (readyToShow) {
                checkViewabilityState()
            } else {
                adController.resume()
            }
        }
    }

    /**
     * Both branches can fire in one call. If viewability is reached and the view is on screen, the
     * controller first gets notifyViewOnScreen(true), then notifyViewOnScreen(false). track runs
     * even when the presenter is not ready.
     */
    fun checkViewabilityState() {
        if (adPresenter.isReadyForImpression()) {
            if (placeholderController.isViewabilityReached()) {
                onViewabilityShown()
            }
            if (placeholderController.isOnScreen()) {
                onViewOnScreen()
            }
        }
        placeholderController.track(this)
    }

    fun onDetached() {
        Log2.debug(logTag, "onDetachedFromWindow")
        // Cleared before pauseAd so its check sees a detached view and stops the placeholder
        // tracker.
        attachedToWindow = false
        pauseAd()
    }

    /**
     * isViewability is true only when called through onViewabilityShown. The controller is resumed
     * before it is told about the on-screen state.
     */
    fun onViewOnScreen(isViewability: Boolean = false) {
        Log2.debug(logTag, "onViewOnScreen (isViewability - %s)", isViewability)
        viewabilityTracker?.trackView(
            logTag,
            this,
            force = false,
            options = ViewabilityTracker.TrackingOptions()
        )
        adController.resume()
        adController.notifyViewOnScreen(isViewability)
        notifyAdAppeared()
    }

    /**
     * Entry point for AdActionListener.onScreenStateChanged.
     */
    fun handleVisibilityChange(visible: Boolean) {
        if (visible) {
            onViewOnScreen()
        } else {
            onViewOutOfScreen()
        }
    }

    fun startRendering() {
        renderView.d()
    }

    fun renderAd() {
        renderView.j()
    }

    fun stopViewability() {
        // Nothing happens unless the presenter reports viewability as active.
        if (adPresenter.isViewabilityActive()) {
            viewabilityTracker?.trackView(logTag, this)
            adController.stopViewability()
        }
    }

    fun onPreparingForShowStarted() {
        Log2.debug(logTag, "onPreparingForShowStarted")
    }

    /**
     * attachTo runs on the UI thread. If it returns false, readyToShow stays false, rendering is
     * not restarted and no retry happens here.
     */
    fun onPreparingForShowComplete(adPhaseController: AdPhaseController) {
        Log2.debug(logTag, "onPreparingForShowComplete")
        UiThread.execute {
            if (adPhaseController.attachTo(this, container)) {
                readyToShow = true
                startRendering()
                resumeIfVisible()
            }
        }
    }

    fun onPreparingForShowFail(adError: AdError2) {
        Log2.error(logTag, "onPreparingForShowFail - %s", adError)
        // The listener gets a new AdError2 with a fixed message; the incoming adError only reaches
        // the log.
        notifyAdFailToShow(AdError2("No phase loaded"))
    }

    /**
     * Every callback looks up the AdView through a weak reference and silently does nothing once
     * it has been collected, so the controller never keeps the view alive.
     */
    class AdPhaseListener(adView: AdView) : AdEventListener {
        private val adViewRef: WeakReference<AdView> = WeakReference<AdView>(adView)

        override fun onAdLoaded(adController: AdController) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.handleLoaded()
            }
        }

        override fun onAdFailToLoad(adController: AdController, adError: AdError2) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.handleLoadFailure(adError)
            }
        }

        override fun onAdShown(adController: AdController) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.notifyAdShown()
            }
        }

        override fun onBrokenCreative(brokenCreativeEvent: BrokenCreativeEvent) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.notifyBrokenCreative(brokenCreativeEvent)
            }
        }

        override fun onAdExpired(adController: AdController) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.notifyAdExpired()
            }
        }

        override fun onLoadingTimeout() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                // Failure to show is reported before finishAd so the listener hears the cause
                // before the finish.
                adView.notifyAdFailToShow(AdError2("Ad loading timeout after display"))
                adView.finishAd()
            }
        }

        override fun onPreparingForShowStarted() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.onPreparingForShowStarted()
            }
        }

        override fun onRenderRequested() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.renderAd()
            }
        }

        override fun onRemovePlaceholder(placeholderView: PlaceholderView) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.removePlaceholder(placeholderView)
            }
        }

        override fun onHidePlaceholder(placeholderView: PlaceholderView) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.hidePlaceholder(placeholderView)
            }
        }

        override fun onShowPlaceholder(placeholderView: PlaceholderView) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.showPlaceholder(placeholderView)
            }
        }

        override fun onAdClosed() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                // Closing detaches the activity and closes the controller; it does not call
                // destroy.
                adView.releaseAdViewAndNotify()
            }
        }

        override fun onAdCompleted() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.finishAd()
            }
        }

        override fun onAttachRequested() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.scheduleAttachCallbacks()
            }
        }

        override fun onAdClicked(adClickEvent: AdClickEvent?) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.notifyAdClicked(adClickEvent)
            }
        }

        override fun onOpenPrivacySheet(sheetParams: PrivacySheetParams) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.handlePrivacySheet(sheetParams)
            }
        }

        override fun onPreparingForShowComplete(adPhaseController: AdPhaseController) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.onPreparingForShowComplete(adPhaseController)
            }
        }

        /**
         * The phase controller argument is ignored; only the error is forwarded.
         */
        override fun onPreparingForShowFail(adPhaseController: AdPhaseController?, adError: AdError2) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.onPreparingForShowFail(adError)
            }
        }

        override fun onStartRendering() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.startRendering()
            }
        }
    }

    /**
     * The presenter is completed first. The finish callback goes out only when markFinished
     * returns true.
     */
    fun finishAd() {
        adPresenter.complete()
        notifyAdFinished()
    }

    fun isCompleted(): Boolean {
        return adPresenter.isCompleted()
    }

    /**
     * Order matters. The previous activity is detached, orientation is applied before content is
     * set, and the view is removed from any parent because Android refuses a view that already has
     * a parent as content.
     */
    fun showInActivity(activity: Activity) {
        detachActivity()
        attachActivity(activity)
        ActivityHelper.applyOrientation(activity, requiredOrientation)
        ActivityUtils.onBeforeContentSet(activity)
        ViewHelper.removeFromParent(this)
        ActivityHelper.configureWindow(activity, this, false)
        activity.setContentView(this, LayoutUtils.matchParent())
        ActivityUtils.onAfterContentSet(activity)
    }

    fun onViewOutOfScreen() {
        Log2.debug(logTag, "onViewOutOfScreen")
        pauseAd()
    }

    fun onViewabilityShown() {
        Log2.debug(logTag, "onViewabilityShown")
        onViewOnScreen(true)
    }

    /**
     * The placeholder tracker is stopped only when the view is detached or off screen. The
     * controller is paused and disappearance reported on every call.
     */
    fun pauseAd() {
        if (!attachedToWindow || !ViewHelper.isOnScreen(this)) {
            placeholderController.stop()
        }
        adController.pause()
        notifyAdDisappeared()
    }

    /**
     * Forwards ActionTracker callbacks through a weak reference, like AdPhaseListener.
     */
    class AdActionListener(adView: AdView) : ActionListener {
        private val adViewRef: WeakReference<AdView> = WeakReference(adView)

        override fun onScreenStateChanged(visible: Boolean) {
            val adView = adViewRef.get()
            if (adView != null) {
                adView.handleVisibilityChange(visible)
            }
        }

        override fun onActionEvent(actionEvent: ViewabilityEvent) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.handleViewabilityEvent(actionEvent)
            }
        }

        override fun onActionEventError(actionEvent: ViewabilityEvent, error: AdViewError) {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                // Errors skip handleViewabilityEvent and go straight to notifyViewabilityEvent
                // with the error attached.
                adView.notifyViewabilityEvent(actionEvent, error)
            }
        }

        override fun onViewabilityReached() {
            val adView: AdView? = adViewRef.get()
            if (adView != null) {
                adView.onViewabilityShown()
            }
        }
    }

    fun handleLoaded() {
        notifyAdLoaded()
    }

    fun handleLoadFailure(adError: AdError2) {
        notifyAdFailToLoad(adError)
    }

    /**
     * The placeholder is added only if it is not already a child, so repeated calls re-show and
     * raise the same view rather than add duplicates.
     */
    fun showPlaceholder(placeholder: PlaceholderView) {
        Log2.debug(logTag, "showPlaceholder (%s)", placeholder)
        UiThread.execute {
            if (!ViewHelper.hasChild(this, placeholder)) {
                ViewHelper.addChild(this, placeholder, layoutParams = LayoutUtils.matchParent())
            }
            ViewHelper.show(placeholder)
            placeholder.bringToFront()
            placeholder.onShown()
        }
    }

    fun hidePlaceholder(placeholder: PlaceholderView) {
        Log2.debug(logTag, "hidePlaceholder (%s)", placeholder)
        ViewHelper.hide(placeholder)
    }

    fun removePlaceholder(placeholder: PlaceholderView) {
        Log2.debug(logTag, "removePlaceholder (%s)", placeholder)
        UiThread.execute { ViewHelper.removeFromParent(placeholder) }
    }

    fun notifyAdAppeared() {
        // The listener is called only when updateAppeared(true) returns true; a call that returns
        // false logs and delivers nothing.
        if (adPresenter.updateAppeared(true)) {
            Log2.debug(logTag, "notifyAdAppeared")
            UiThread.execute {
                adViewListener?.onAdAppeared(this)
            }
        }
    }

    fun notifyAdDisappeared() {
        if (adPresenter.updateAppeared(false)) {
            Log2.debug(logTag, "notifyAdDisappeared")
            UiThread.execute {
                adViewListener?.onAdDisappeared(this)
            }
        }
    }

    /**
     * Not gated by a presenter check, so every click reaches the listener.
     */
    fun notifyAdClicked(clickEvent: AdClickEvent?) {
        adPresenter.markClicked()
        Log2.debug(logTag, "notifyAdClicked")
        UiThread.execute {
            adViewListener?.onAdClicked(this, clickEvent)
        }
    }

    fun notifyAdExpired() {
        if (adPresenter.markExpired()) {
            Log2.debug(logTag, "notifyAdExpired")
            UiThread.execute {
                adViewListener?.onAdExpired(this)
            }
        }
    }

    fun notifyAdFailToShow(adError: AdError2) {
        // Gated by markFailedToShow; loading failures use updateLoaded(false) instead.
        if (adPresenter.markFailedToShow()) {
            Log2.error(logTag, "notifyAdFailToShow - %s", adError)
            UiThread.execute {
                adViewListener?.onAdFailToShow(this, adError)
            }
        }
    }

    fun notifyAdFailToLoad(adError: AdError2) {
        if (adPresenter.updateLoaded(false)) {
            Log2.error(logTag, "notifyAdFailToLoad - %s", adError)
            UiThread.execute {
                adViewListener?.onAdFailToLoad(this, adError)
            }
        }
    }

    fun notifyAdLoaded() {
        if (adPresenter.updateLoaded(true)) {
            Log2.debug(logTag, "notifyAdLoaded")
            UiThread.execute {
                adViewListener?.onAdLoaded(this)
            }
        }
    }

    fun notifyAdShown() {
        if (adPresenter.markShown()) {
            Log2.debug(logTag, "notifyAdShown")
            UiThread.execute {
                adViewListener?.onAdShown(this)
            }
        }
    }

    fun notifyAdFinished() {
        if (adPresenter.markFinished()) {
            Log2.debug(logTag, "notifyAdFinished")
            UiThread.execute {
                adViewListener?.onAdFinished(this)
            }
        }
    }

    fun handlePrivacySheet(sheetParams: PrivacySheetParams) {
        Log2.debug(logTag, "onOpenPrivacySheet")
        openPrivacySheet(sheetParams)
    }

    fun applyOverlayInfo(overlayParams: OverlayParams?) {
        // Null params hide the overlay; otherwise it is shown with the given location, color and
        // payload provider.
        if (overlayParams == null) {
            overlayView.visibility = GONE
        } else {
            // Computed once per applyOverlayInfo call, so the provider shows the same timestamp
            // for its whole life.
            val currentTime = Timestamp.toLongValue(
                Duration.of(
                    System.currentTimeMillis(),
                    TimeUnit2.MILLISECONDS
                )
            ).toString()

            overlayView.apply {
                visibility = VISIBLE

                setLocation(overlayParams.location)
                setBaseColor(overlayParams.baseColor)
                setPayloadProvider(
                    createPayloadProvider(
                        timestamp = currentTime,
                        payload = overlayParams.payload
                    )
                )
            }
        }
    }

    // Builds the overlay text for the given number of characters.
    fun createPayloadProvider(
        timestamp: String,
        payload: String
    ): (Int) -> String {
        // Example with payload "abc" and timestamp "123": the threshold is 3+3+1=7. Position 0
        // gives "". Position 2 passes min(2,3)=2 to StringUtils.take. Positions 3 to 6 pass 3.
        // Position 7 or more returns "123:abc".
        return { cursorPosition ->
            if (cursorPosition == 0) {
                ""
            } else if (cursorPosition < payload.length + timestamp.length + ":".length) {
                // The payload is trimmed before take, but the count is still bounded by the
                // untrimmed payload length.
                val trimmedPayload = StringUtils.trim(payload).toString()
                val trimmedPayload2 = StringUtils.take(
                    trimmedPayload,
                    Integer.min(cursorPosition, payload.length)
                )
                StringUtils.trim(trimmedPayload2).toString()
            } else {
                "$timestamp:$payload"
            }
        }
    }

    /**
     * Both attach calls run together on the UI thread.
     */
    fun scheduleAttachCallbacks() {
        UiThread.execute {
            viewTracker.attach(this)
            ViewAttachHelper.attach(this)
        }
    }

    /**
     * Only releases the controller; listener, trackers and views are left in place.
     */
    fun releaseAdView() {
        adController.release()
    }

    /**
     * The activity is detached immediately; tracker detach and controller close are posted to the
     * UI thread.
     */
    fun releaseAdViewAndNotify() {
        detachActivity()
        UiThread.execute {
            viewTracker.detach(this)
            adController.close()
        }
    }

    fun handleViewabilityEvent(actionEvent: ViewabilityEvent) {
        Log2.debug(logTag, "onViewabilityEvent (%s)", actionEvent)
        notifyViewabilityEvent(actionEvent)
    }

    fun openPrivacySheet(sheetParams: PrivacySheetParams) {
        UiThread.execute {
            adViewListener?.onOpenPrivacySheet(this, sheetParams)
        }
    }

    /**
     * adViewError defaults to null for normal events. Nothing is logged or delivered once the
     * presenter reports finished.
     */
    fun notifyViewabilityEvent(
        actionEvent: ViewabilityEvent,
        adViewError: AdViewError? = null
    ) {
        if (!adPresenter.isFinished()) {
            if (adViewError != null) {
                Log2.error(
                    logTag,
                    "notifyViewabilityEvent - %s, error - %s",
                    actionEvent,
                    adViewError
                )
            } else {
                Log2.debug(logTag, "notifyViewabilityEvent - %s", actionEvent)
            }
            UiThread.execute {
                adViewListener?.onViewabilityEvent(this, actionEvent, adViewError)
            }
        }
    }

    fun notifyBrokenCreative(brokenCreativeEvent: BrokenCreativeEvent) {
        // Broken-creative reports are dropped after the ad has finished.
        if (!adPresenter.isFinished()) {
            UiThread.execute {
                adViewListener?.onBrokenCreative(this, brokenCreativeEvent)
            }
        }
    }

    override fun toString(): String {
        return logTag.toString()
    }

    /**
     * Inner class so its detach callback can reach the enclosing AdView.
     */
    inner class DetachWatcherView(context: Context) : View(context) {
        public override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            this@AdView.onDetached()
        }
    }
}
