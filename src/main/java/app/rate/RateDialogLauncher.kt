/*
 * Decides whether to show the app's rate dialog and sends every outcome to a single RateListener.
 * maybeShowRate counts events per tag and reads the period and initial delay from config, falling
 * back to the caller's defaults. It then passes the decision from shouldPromptAt to
 * launchIfAllowed. A refused or failed launch reports false, false, 0; otherwise showDialog builds
 * the dialog, hands it the listener and threshold, and shows it under the tag "rate_dialog".
 */
package app.rate

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.AppIdResolver
import org.greenrobot.rate.RateDialogFragment

class RateDialogLauncher private constructor(
    private val context: Context?,
    private val fragmentManager: FragmentManager,
    private val listener: RateListener,
    private val lightMode: Boolean
) {
    /**
     * Read once at construction. A null context, such as a detached fragment, skips the config
     * lookup and uses 4.
     */
    private val minRateForStoreRedirect: Int =
        if (context != null) readMinRateFromConfig() else DEFAULT_MIN_RATE_FOR_STORE_REDIRECT

    companion object {
        const val DEFAULT_MIN_RATE_FOR_STORE_REDIRECT = 4

        /**
         * Both factories pass lightMode as false. The fragment form shows the dialog on the child
         * fragment manager.
         */
        fun forFragment(fragment: Fragment, listener: RateListener) =
            RateDialogLauncher(fragment.context, fragment.childFragmentManager, listener, false)

        fun forActivity(fragmentActivity: FragmentActivity, listener: RateListener) =
            RateDialogLauncher(fragmentActivity, fragmentActivity.supportFragmentManager, listener, false)
    }

    fun maybeShowRate(tag: String, defaultPeriod: Int, defaultDelay: Int) {
        val ctx = context ?: return
        val count = RateEventCounter.increment(tag)
        // A config value of 0 or below counts as unset. So rate_period 0 with defaultPeriod 10
        // gives a period of 10.
        val period = (AppIdResolver.getLong(ctx, "rate_period").toInt().takeIf { it > 0 }) ?: defaultPeriod
        val delay = (AppIdResolver.getLong(ctx, "rate_initial_delay").toInt().takeIf { it > 0 }) ?: defaultDelay
        launchIfAllowed(shouldPromptAt(count, period, delay))
    }

    /**
     * A non-positive config value falls back to 4.
     */
    fun readMinRateFromConfig(): Int =
        AppIdResolver.getLong(context, "rate_min_for_store_redirect").toInt().takeIf { it > 0 } ?: DEFAULT_MIN_RATE_FOR_STORE_REDIRECT

    /**
     * RateDialogFragment is created through its no-argument constructor. If that fails with any
     * exception or error caught below, the listener gets an unrated result.
     */
    fun showDialog() {
        try {
            // The app's RateDialogFragment must extend one of the two rate dialog base classes
            when (val dialog: Any = RateDialogFragment::class.java.newInstance()) {
                is RateBottomSheetDialog -> {
                    // Only the bottom-sheet dialog receives the light-mode flag; the base dialog
                    // has no such property.
                    dialog.listener = listener
                    dialog.minRateForStoreRedirect = minRateForStoreRedirect
                    dialog.lightMode = lightMode
                    dialog.show(fragmentManager, "rate_dialog")
                }
                else -> {
                    // Any type other than the two base classes fails this cast and ends in the
                    // ClassCastException branch.
                    val baseDialog = dialog as BaseRateDialogFragment
                    baseDialog.listener = listener
                    baseDialog.minRateForStoreRedirect = minRateForStoreRedirect
                    baseDialog.show(fragmentManager, "rate_dialog")
                }
            }
        } catch (e: ClassNotFoundException) {
            Log.e("QW_RateDialog", "Account module is missing in dependencies", e)
            listener.onRateResult(false, false, 0)
        } catch (e: NoClassDefFoundError) {
            Log.e("QW_RateDialog", "Account module is missing in dependencies", e)
            listener.onRateResult(false, false, 0)
        } catch (e: ClassCastException) {
            Log.e("QW_RateDialog", "RateDialogFragment not inheriting BaseRateDialogFragment", e)
            listener.onRateResult(false, false, 0)
        }
    }

    fun launchIfAllowed(allowed: Boolean) =
        if (allowed) showDialog() else listener.onRateResult(false, false, 0)

    /**
     * With a threshold of 4, a stored previous rate of 3, or 0 when nothing is stored, allows a
     * prompt. A stored rate of 5 blocks it.
     */
    fun shouldShowPrompt(): Boolean {
        val ctx = context ?: return false
        val previousRate = RatePrefs.getPreviousRate(ctx)
        return previousRate < minRateForStoreRedirect
    }

    /**
     * For example, with delay 3 and period 5, counts 3, 8 and 13 prompt, while counts 1 and 2 and
     * 4 through 7 do not.
     */
    fun shouldPromptAt(count: Int, period: Int, delay: Int): Boolean {
        if (!shouldShowPrompt()) return false
        if (count < delay) return false
        return (count - delay) % period == 0
    }

    /**
     * force skips the previous-rate check and shows the dialog unconditionally.
     */
    fun showRateIfNeeded(force: Boolean) =
        launchIfAllowed(force || shouldShowPrompt())
}
