/*
 * Bottom-sheet form of the rate dialog. It holds the current rate, the store-redirect threshold
 * and a light-mode flag, and can send the user to the app's store listing. goToMarket starts the
 * store through a result launcher, whose callback dismisses the sheet and reports the rate to the
 * listener. canRedirectToStore compares the rate to the threshold. The rate and threshold are
 * saved to and restored from the instance-state bundle.
 */
package app.rate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RateBottomSheetDialog : BottomSheetDialogFragment() {

    var currentRate = DEFAULT_RATE
    var minRateForStoreRedirect = 4
    var lightMode = false

    var listener: RateListener? = null

    companion object {
        const val DEFAULT_RATE: Int = 0
        const val CURRENT_RATE_KEY = "current_rate"
        const val MIN_RATE_FOR_STORE_REDIRECT_KEY = "min_rate_for_store_redirect"
    }

    open fun playStoreResultLaunch() {
        dismiss()
        listener?.onRateResult(true, false, currentRate)
    }

    /**
     * Created during construction, so it is ready before goToMarket can call it; every return from
     * the store comes back through playStoreResultLaunch.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { playStoreResultLaunch() }

    /**
     * The theme is read when the dialog is built, so lightMode has to be set before show() for it
     * to take effect.
     */
    override fun getTheme() =
        if (lightMode) R.style.Theme_RateBottomSheetDialog_Light_Custom
        else R.style.Theme_RateBottomSheetDialog_Custom

    /**
     * For example, with a threshold of 4, a rate of 4 or 5 returns true and a rate of 3 returns
     * false.
     */
    fun canRedirectToStore() = currentRate >= minRateForStoreRedirect

    fun goToMarket(context: Context) {
        // The market scheme targets an installed store app; the package name comes from the
        // calling context.
        val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
        val goMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            // Open the store in its own task and keep it out of the back stack
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }

        // resolveActivity returns null when no installed app handles the market URI, and then the
        // browser page is launched instead.
        if (goMarket.resolveActivity(context.packageManager) != null) {
            resultLauncher.launch(goMarket)
        } else {
            // No store app installed: fall back to the web page
            resultLauncher.launch(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
            ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only present after recreation; the saved values replace whatever was set before the
        // sheet was first shown.
        savedInstanceState?.let {
            currentRate = savedInstanceState.getInt(CURRENT_RATE_KEY, DEFAULT_RATE)
            minRateForStoreRedirect = savedInstanceState.getInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, RateDialogLauncher.DEFAULT_MIN_RATE_FOR_STORE_REDIRECT)
        }

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_RATE_KEY, currentRate)
        outState.putInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect)
    }
}
