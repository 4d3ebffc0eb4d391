/*
 * Base rate dialog that keeps the chosen rate and the store-redirect threshold and reports a rated
 * result to its listener once a launched activity returns. The launcher sets the listener and
 * threshold before show(). onSaveInstanceState writes both values and onCreateView reads them
 * back, so they survive recreation.
 */
package app.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

open class BaseRateDialogFragment : DialogFragment() {
    var listener: RateListener? = null

    // Set by RateDialogLauncher before show(); defaults to RateDialogLauncher.DEFAULT_MIN_RATE_FOR_STORE_REDIRECT
    var minRateForStoreRedirect:Int = 4

    private var currentRate:Int = DEFAULT_RATE
    companion object {
        private const val DEFAULT_RATE: Int = 0
        private const val CURRENT_RATE_KEY: String  = "current_rate"
        private const val MIN_RATE_FOR_STORE_REDIRECT_KEY: String  = "min_rate_for_store_redirect"
    }

    /**
     * Runs whenever the launched activity returns, whatever its result code. It dismisses the
     * dialog, then reports true, false and the current rate; subclasses may override it.
     */
    open fun playStoreResultLaunch() {
        dismiss()
        listener?.onRateResult(true, false, currentRate)
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, which is before it is created, as the Activity Result API requires.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { playStoreResultLaunch() }

    override fun getTheme() = R.style.Theme_RateDialog_Custom

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Restores only on recreation; a missing key falls back to rate 0 or the launcher's
        // default threshold of 4.
        savedInstanceState?.let {
            currentRate = savedInstanceState.getInt(CURRENT_RATE_KEY, DEFAULT_RATE)
            minRateForStoreRedirect = savedInstanceState.getInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, RateDialogLauncher.DEFAULT_MIN_RATE_FOR_STORE_REDIRECT)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_RATE_KEY, currentRate)
        outState.putInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect)
    }
}
