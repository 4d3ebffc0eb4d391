/*
 * Static helpers for the ad code: availability checks for contexts and fragments, the launch tag
 * that suppresses ads, debug detection, timed analytics events and dp conversion. Its one piece of
 * state is skipResumeAd. markAdDismissed and markAdShowRequested set it, and once set it stays set
 * until prepare or clearSkipResumeAd runs. @JvmStatic lets Java callers write AdRules.method()
 * directly.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlin.math.roundToInt

/**
 * Common rules of the ad layer: whether ads may show, host lifecycle guards, the intent tag of
 * launches that skip ads, the resume-ad skip flag, timed events and dp conversion.
 */
object AdRules {
    /** Extra that marks a launch (e.g. from a notification) during which no ad is loaded. */
    const val EXTRA_LAUNCH_TAG = "qw_launch_tag"
    private var skipResumeAd = false

    /**
     * The result is rounded to the nearest pixel: 10 dp at density 2.625 gives 26.25, so 26.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** True when [context] is missing or is a finishing or destroyed activity. */
    @JvmStatic
    fun isUnavailable(context: Context?): Boolean =
        context == null || (context is Activity && (context.isFinishing || context.isDestroyed))

    /** True when [fragment] is missing, not added, or its activity is unavailable. */
    @JvmStatic
    fun isUnavailable(fragment: Fragment?): Boolean =
        fragment == null || !fragment.isAdded || isUnavailable(fragment.activity)

    /** Ads were bought away. Nothing is ever bought in this app. */
    @JvmStatic
    fun isAdsRemoved(): Boolean = false

    /** Whether ad containers are shown. */
    @JvmStatic
    fun isAdsEnabled(): Boolean = !isAdsRemoved()

    @JvmStatic
    fun isConfigFetched(activity: Activity?): Boolean = AppIdResolver.isConfigFetched()

    /**
     * getBooleanExtra defaults to false, and the == true comparison turns a null activity or
     * intent into false as well.
     */
    @JvmStatic
    fun isLaunchedWithExtra(activity: Activity?): Boolean =
        activity?.intent?.getBooleanExtra(EXTRA_LAUNCH_TAG, false) == true

    /** Tags [intent] so that the launch it starts loads no ads. */
    @JvmStatic
    fun applyTo(intent: Intent) {
        intent.putExtra(EXTRA_LAUNCH_TAG, true)
    }

    /** Carries the launch tag of [context]'s activity over to the next screen's [intent]. */
    @JvmStatic
    fun prepareIntent(context: Context, intent: Intent?): Intent? {
        // The tag moves forward only from an activity that was itself launched with it; a null
        // intent comes back as null.
        if (intent != null && context is Activity && isLaunchedWithExtra(context)) applyTo(intent)
        return intent
    }

    /** Called once as the splash starts. */
    @JvmStatic
    fun prepare() {
        skipResumeAd = false
    }

    @JvmStatic
    fun isDebugMode(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun shouldUseTestId(activity: Activity): Boolean = isDebugMode(activity)

    /** Logs [name] with the milliseconds since [startMs]. */
    @JvmStatic
    fun logEvent(context: Context?, name: String, startMs: Long) {
        // The duration is measured when the event is logged: a start of 1000 logged at 1750
        // records 750 under duration_ms.
        val params = Bundle().apply { putLong("duration_ms", System.currentTimeMillis() - startMs) }
        Firebase.analytics.logEvent(name, params)
    }

    /** An interstitial just closed, or was asked for: the next return to the app shows no resume ad. */
    @JvmStatic
    fun markAdDismissed() {
        skipResumeAd = true
    }

    @JvmStatic
    fun markAdShowRequested() {
        skipResumeAd = true
    }

    @JvmStatic
    fun shouldSkipResumeAd(): Boolean = skipResumeAd

    @JvmStatic
    fun clearSkipResumeAd() {
        skipResumeAd = false
    }

    @JvmStatic
    fun resetCounters() = AdCounter.reset()
}
