/*
 * Drives a splash screen that logs a start event, resets rate counters and bumps the app-open
 * count off the main thread. It then runs consent, remote config and ad-provider setup as
 * coroutines in the lifecycle scope. Consent is awaited first; remote config and the lazily
 * started ad setup are awaited together afterward. A completion event is logged, then subclasses
 * get onSplashReady. Consent and ad waits are each capped at ten seconds, and time spent resolving
 * consent shifts the start timestamp used by later events.
 */
package org.greenrobot.qwerty.common.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AdRules
import app.ads.AdsInitializer
import app.ads.AppForegroundState
import app.ads.AppIdResolver
import app.ads.InitCallback
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity
import org.greenrobot.rate.RateCounterHelper

abstract class BaseSplashActivity : AppCompatActivity() {

	companion object {
		/**
		 * When false, the coroutine below skips every wait: ad setup is started but not awaited,
		 * and splashHandler runs before onSplashReady.
		 */
		private var adsEnabled: Boolean = true
		/**
		 * Invoked with this activity only on the ads-disabled path; the default does nothing.
		 */
		private var splashHandler: (AppCompatActivity) -> Unit = { _ -> }
	}

	/**
	 * Without an AdsInitializer instance this returns false even if the AdMost loader class is
	 * present; otherwise a primary library or a loadable loader class counts as available.
	 */
	private fun isAdMostAvailable(): Boolean {
		val initializer = AdsInitializer.getInstance() ?: return false
		if (initializer.primaryLibrary != null) {
			return true
		}
		// Fallback AdMost class check
		return try {
			Class.forName("org.greenrobot.qwerty.admost.AdMostIntersLoader")
			true
		} catch (_: ClassNotFoundException) {
			false
		}
	}

	private fun trackSplashStarted() {
		val customEventName = getSplashEventName()
		// An empty custom name falls back to the default event name.
		val eventName = if (customEventName.isEmpty()) "splash_started" else customEventName
		Firebase.analytics.logEvent(eventName, null)
	}

	private fun resetRateCounters() {
		// Invoked through reflection on a static method, so any failure, including a missing
		// method, is logged instead of stopping the splash.
		try {
			RateCounterHelper::class.java
				.getMethod("resetCounters")
				.invoke(null)
		} catch (e: Exception) {
			Log.e("QW_BaseSplash", "RateCounterHelper.resetCounters call failed", e)
		}
	}

	private fun reportResult(eventPrefix: String, success: Boolean, startTime: Long) {
		// The prefix becomes, for example, consent_init_success or consent_init_failure.
		AdRules.logEvent(this, eventPrefix + (if (success) "_success" else "_failure"), startTime)
	}

	private fun reportStarted(eventPrefix: String, startTime: Long) {
		AdRules.logEvent(this, eventPrefix + "_started", startTime)
	}

	/**
	 * Hook for subclasses, run after the start event and before AdRules.prepare and the SDK setup
	 * below.
	 */
	protected open fun onPreInit() {
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Record start time as soon as possible
		val initStartTime = System.currentTimeMillis()

		// Store consent resolution timing
		val consentAccumulatedDuration = Ref.LongRef()
		var consentLastResumeTime: Long? = null

		window?.decorView
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()

		// Skip event logging if BaseSplashActivity is re-created after activity recreation
		if (savedInstanceState == null) {
			trackSplashStarted()
		}

		onPreInit()
		AdRules.prepare()
		resetRateCounters()

		// Start preload tasks immediately
		startPreloadTasks()

		// Reported only when a listener is registered; its result is timed from the original start
		// time.
		AdsInitializer.getInstance()?.admostInitListener?.let { listener ->
			reportStarted("admost_init", initStartTime)
			listener.accept(InitCallback { success ->
				reportResult("admost_init", success, initStartTime)
			})
		}

		lifecycleScope.launch {
			// Launch consent request as a concurrent wait
			val consentInitiated = async {
				// Without ad support the consent step completes at once, so awaiting it below
				// doesn't block.
				if (!isAdMostAvailable()) {
					Log.d("QW_BaseSplash", "Ads don't exist. Skipping ads consent request")
					return@async true
				}
				reportStarted("consent_init", initStartTime)
				// Add timeout for consent dialog in case onResult never gets called
				val result = withTimeoutOrNull(10000L) {
					// The continuation always resumes with true whatever the outcome, so a null
					// result means only the timeout expired.
					suspendCancellableCoroutine<Boolean> { continuation ->
						AppForegroundState.requestConsent(this@BaseSplashActivity) { success ->
							consentLastResumeTime?.let {
								// If consent status turned true at time T, now minus T is added,
								// so later events start at initStartTime plus that interval.
								consentAccumulatedDuration.element += System.currentTimeMillis() - it
							}
							reportResult(
								"consent_init",
								success,
								initStartTime + consentAccumulatedDuration.element,
							)
							continuation.resume(true)
						}
					}
				}
				// On timeout the step still returns true and logs a failure, so the splash goes on
				// without consent.
				if (result == null) {
					Log.d("QW_BaseSplash", "Consent dialog timeout after 10 seconds, proceeding with initialization")
					consentLastResumeTime?.let {
						consentAccumulatedDuration.element += System.currentTimeMillis() - it
					}
					reportResult(
						"consent_init",
						false,
						initStartTime + consentAccumulatedDuration.element,
					)
				}
				true
			}

			val remoteConfigInitiated = async {
				reportStarted("remote_config_init", initStartTime)
				// Not cancellable and without a timeout, so the splash waits until the remote
				// config callback resumes it.
				suspendCoroutine<Boolean> { continuation ->
					AppIdResolver.fetchRemoteConfig(object : InitCallback {
						override fun onResult(success: Boolean) {
							reportResult("remote_config_init", success, initStartTime)
							continuation.resume(true)
						}
					})
				}
			}

			// Launch Ad initialization as a concurrent wait
			val adsInitiated = async(start = CoroutineStart.LAZY) {
				val adProvider = AdsInitializer.getInstance()?.primaryLibrary
				if (adProvider == null) {
					Log.d("QW_BaseSplash", "No ad provider configured, skipping ad initialization")
					return@async true
				}
				Log.d("QW_BaseSplash", "Ads initializing: ${adProvider.name}")
				val eventName = "${adProvider.name}_init"
				// Start time is shifted by the consent duration so the ad timing excludes time
				// spent on consent.
				reportStarted(eventName, initStartTime + consentAccumulatedDuration.element)
				// Add timeout to avoid infinite wait if initialize() never calls its callback
				val result = withTimeoutOrNull(10000L) { // 10 seconds timeout
					suspendCancellableCoroutine<Boolean> { continuation ->
						adProvider.initialize(this@BaseSplashActivity, object : InitCallback {
							override fun onResult(success: Boolean) {
								reportResult(eventName, success, initStartTime + consentAccumulatedDuration.element)
								continuation.resume(true)
							}
						})
					}
				}
				if (result == null) {
					Log.d("QW_BaseSplash", "Ad provider initialization timeout after 10 seconds, proceeding with initialization")
					reportResult(eventName, false, initStartTime + consentAccumulatedDuration.element)
				}
				true
			}

			// On this path consent and remote config are launched but never awaited before
			// onSplashReady.
			if (!adsEnabled) {
				adsInitiated.start()
				splashHandler(this@BaseSplashActivity)
				onSplashReady()
				return@launch
			}

			// Wait for consent
			awaitAll(consentInitiated)

			// Wait for remote config and ads
			awaitAll(remoteConfigInitiated, adsInitiated)

			AdRules.logEvent(this@BaseSplashActivity, "sdk_init_complete", initStartTime + consentAccumulatedDuration.element)

			onSplashReady()
		}

		// Remember when the consent status turns true for the consent timing
		AppForegroundState.consentStatus.observe(this) { status ->
			if (status == true) {
				consentLastResumeTime = System.currentTimeMillis()
			}
		}
		onBackPressedDispatcher.addCallback(this, BackPressCallback())
	}

	override fun onResume() {
		super.onResume()
		// Applied on every resume because the bars can come back while the activity is away.
		configureSystemBars()
	}

	override fun startActivity(intent: Intent?, options: Bundle?) {
		// The launched intent is the one returned by AdRules.prepareIntent; the tutorial check
		// below reads the original intent's component.
		super.startActivity(AdRules.prepareIntent(this, intent), options)
		intent?.component?.let { component ->
			if (component.className.startsWith(packageName) || component.className.startsWith("org.greenrobot.")) {
				try {
					val targetClass = Class.forName(component.className)
					// Check if it's a descendant of BaseOnboardingActivity
					if (!BaseOnboardingActivity::class.java.isAssignableFrom(targetClass)) {
						Log.d("QW_BaseSplash", "Tutorial skipped. Sending tutorial firebase events.")
						Firebase.analytics.logEvent("tutorial_started", null)
						Firebase.analytics.logEvent("tutorial_finished", null)
					}
				} catch (_: ClassNotFoundException) {
					// Ignore
				}
			}
		}
	}

	protected open fun getSplashEventName(): String = ""

	protected abstract fun onSplashReady()

	private fun configureSystemBars() {
		val window = window
		val controller = WindowCompat.getInsetsController(window, window.decorView)
		// Hide the system bars; a swipe shows them transiently
		controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		controller.hide(WindowInsetsCompat.Type.systemBars())
	}

	private fun startPreloadTasks() {
		val prefs = SplashPreferences.getOrCreate(this@BaseSplashActivity)
		// Start preload tasks immediately on background thread
		lifecycleScope.launch(Dispatchers.IO) {
			// Runs on the IO dispatcher so the preference write stays off the main thread.
			prefs.incrementAppOpenCount()
		}
	}

	/**
	 * Enabled from construction, so any back press reaching the dispatcher is consumed here and
	 * only logged; the splash is not closed by it.
	 */
	private class BackPressCallback : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			Firebase.analytics.logEvent("splash_back_pressed", null)
		}
	}
}
