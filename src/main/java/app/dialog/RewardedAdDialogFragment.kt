/*
 * A full-screen dialog fragment that is set up only through newInstance, which stores the ad and
 * both callbacks before the fragment is shown. onViewCreated reads the ad once and picks one of
 * three button states. The close icon and a watch tap both end in dismiss, and onDismiss then
 * hands control back through the dismiss callback.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads.RewardedAd
import app.databinding.FragmentRewardedAdDialogBinding
import extensions.setOnClick

/**
 * Offers a rewarded ad for a locked feature. The watch button works only while the ad is loaded;
 * a tap runs the watch callback, then closes. The dismiss callback runs on every close.
 */
class RewardedAdDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentRewardedAdDialogBinding? = null
    /**
     * These three are plain fields, not arguments. A fragment the system recreates therefore
     * starts with all of them null: the watch button is hidden and no callback runs.
     */
    private var rewardedAd: RewardedAd? = null
    private var onWatch: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRewardedAdDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.ivClose.setOnClick { dismiss() }
        // The ad is read only here, so an ad that finishes loading after this point leaves the
        // button disabled.
        val ad = rewardedAd
        if (ad == null) {
            b.btnWatchAd.visibility = View.GONE
        } else if (ad.isLoaded) {
            b.btnWatchAd.setOnClick {
                // onWatch runs before dismiss, so the dismiss callback comes after it.
                onWatch?.invoke()
                dismiss()
            }
        } else {
            b.btnWatchAd.isEnabled = false
            b.btnWatchAd.alpha = 0.5f
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(rewardedAd: RewardedAd?, onWatch: () -> Unit, onDismiss: () -> Unit) =
            RewardedAdDialogFragment().apply {
                this.rewardedAd = rewardedAd
                this.onWatch = onWatch
                this.onDismissCallback = onDismiss
            }
    }
}
