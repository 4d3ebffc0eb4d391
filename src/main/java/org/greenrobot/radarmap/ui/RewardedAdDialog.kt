/*
 * A full-screen dialog that offers two ways out: watch a rewarded ad or launch an upgrade
 * activity. When the view is created, it restyles itself from a style resource taken from the
 * RadarMapModule instance, wires the close icon, and then shows, hides or disables each button
 * according to the module's navigationParams and launchIntent. Callers supply three callbacks
 * through Factory.create. The watch callback runs just before dismissing. The premium callback
 * runs only when the launched activity returns RESULT_OK. The dismiss callback runs on every
 * dismissal, including after the other two.
 */
package org.greenrobot.radarmap.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.norvedex.android.trafficradarapp.R.styleable as RewardedAdDialogStyleable
import app.ui.binding.RewardedAdDialogBinding
import extensions.setOnClick
import org.greenrobot.radarmap.RadarMapModule

class RewardedAdDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: RewardedAdDialogBinding? = null
    private val binding: RewardedAdDialogBinding get() = _binding!!

    /**
     * Set only by Factory.create and invoked with ?., so a callback that was never set is skipped
     * silently.
     */
    private var onWatchClicked: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var onPremiumGrantedCallback: (() -> Unit)? = null

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires; the result is routed to
     * onProActivityResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProActivityResult(result)
    }

    /**
     * Reads module state once per call and is only called from onViewCreated, so an ad that
     * finishes loading later does not enable the button by itself.
     */
    private fun updateButtons() {
        val module = RadarMapModule.requireInstance()
        val rewardedAd = module.navigationParams
        val launchIntent = module.launchIntent

        if (launchIntent == null) {
            binding.btnGoPro.visibility = View.GONE
        } else {
            binding.btnGoPro.visibility = View.VISIBLE
            binding.btnGoPro.setOnClick { onGoProClick(launchIntent) }
        }

        if (rewardedAd == null) {
            binding.btnWatchAd.visibility = View.GONE
        } else {
            binding.btnWatchAd.visibility = View.VISIBLE
            // An ad that is present but not loaded shows a half-transparent, disabled button with
            // no click listener attached.
            if (rewardedAd.isLoaded) {
                binding.btnWatchAd.isEnabled = true
                binding.btnWatchAd.alpha = 1f
                binding.btnWatchAd.setOnClick { onWatchAdClick() }
            } else {
                binding.btnWatchAd.isEnabled = false
                binding.btnWatchAd.alpha = 0.5f
            }
        }

        // With only one button left, the inner margins are removed so it is not pushed off-centre;
        // for example, if only the watch button remains, its marginEnd becomes 0. Params that are
        // not MarginLayoutParams are left as they are.
        if (binding.btnGoPro.visibility == View.GONE || binding.btnWatchAd.visibility == View.GONE) {
            (binding.btnWatchAd.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = 0
            (binding.btnGoPro.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
        }
    }

    private fun onGoProClick(launchIntent: Intent) {
        // The dialog stays open while the launched activity runs; it closes only on an OK result.
        resultLauncher.launch(launchIntent)
    }

    private fun onWatchAdClick() {
        // The callback fires before dismiss(), so the caller's watch handling runs before
        // onDismissCallback.
        onWatchClicked?.invoke()
        dismiss()
    }

    private fun setupCloseButton() {
        binding.ivClose.setOnClick { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onProActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the dialog open and changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            // The flag is set before the premium callback runs, so that callback already sees
            // adsEnabled as true; dismiss() then also triggers onDismissCallback.
            RadarMapModule.requireInstance().adsEnabled = true
            onPremiumGrantedCallback?.invoke()
            dismiss()
        }
    }

    private fun applyStyleAttributes() {
        // metricType is used as a style resource id here; a null or 0 value skips all restyling
        // and keeps the layout's defaults.
        val styleRes = RadarMapModule.requireInstance().metricType ?: 0
        if (styleRes == 0) return

        val typedArray = requireContext().obtainStyledAttributes(styleRes, RewardedAdDialogStyleable.TikiRewardedAdDialog)
        try {
            // Each drawable overrides the layout's version only when the style defines it; a null
            // result keeps what was inflated.
            val headerImage = typedArray.getDrawable(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogHeaderImage)
            if (headerImage != null) binding.imgHeader.setImageDrawable(headerImage)

            val closeIcon = typedArray.getDrawable(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogCloseIcon)
            if (closeIcon != null) binding.ivClose.setImageDrawable(closeIcon)

            val watchIcon = typedArray.getDrawable(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogWatchIcon)
            if (watchIcon != null) binding.ivWatchIcon.setImageDrawable(watchIcon)

            val proIcon = typedArray.getDrawable(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogProIcon)
            if (proIcon != null) binding.ivProIcon.setImageDrawable(proIcon)

            // A missing string attribute yields null, so the current text is kept.
            binding.tvTitle.text = typedArray.getString(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogTitle)
                ?: binding.tvTitle.text
            binding.tvDescription.text = typedArray.getString(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogDescription)
                ?: binding.tvDescription.text
            binding.tvWatchText.text = typedArray.getString(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogWatchButtonText)
                ?: binding.tvWatchText.text
            binding.tvProText.text = typedArray.getString(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogProButtonText)
                ?: binding.tvProText.text

            // The current text colour is passed as the default, so an undefined colour attribute
            // changes nothing.
            binding.tvTitle.setTextColor(typedArray.getColor(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogTitleColor, binding.tvTitle.currentTextColor))
            binding.tvDescription.setTextColor(typedArray.getColor(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogDescriptionColor, binding.tvDescription.currentTextColor))
            binding.tvWatchText.setTextColor(typedArray.getColor(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogWatchButtonTextColor, binding.tvWatchText.currentTextColor))
            binding.tvProText.setTextColor(typedArray.getColor(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogProButtonTextColor, binding.tvProText.currentTextColor))

            val watchBackground = typedArray.getDrawable(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogWatchButtonBackground)
            if (watchBackground != null) binding.btnWatchAd.background = watchBackground

            val proBackground = typedArray.getDrawable(RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogProButtonBackground)
            if (proBackground != null) binding.btnGoPro.background = proBackground

            // Unlike the other attributes, the card background falls back to white, not to the
            // layout's colour, whenever a style is present.
            val backgroundColor = typedArray.getColor(
                RewardedAdDialogStyleable.TikiRewardedAdDialog_rewardedDialogBackgroundColor,
                ContextCompat.getColor(requireContext(), android.R.color.white),
            )
            binding.cardContainer.setCardBackgroundColor(backgroundColor)
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            typedArray.recycle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because DialogFragment attaches the root itself.
        _binding = RewardedAdDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding a destroyed view; later binding
        // access throws.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path: the close icon, watch, premium grant, and cancellation.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists: the window fills the screen with a
        // transparent background so only the card's own shape is visible.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps need the binding, which exists only from onCreateView onward.
        applyStyleAttributes()
        setupCloseButton()
        updateButtons()
    }

    companion object Factory {
        fun create(
            onWatchClicked: () -> Unit,
            onDismiss: () -> Unit,
            onPremiumGranted: () -> Unit,
        ): RewardedAdDialog {
            val dialog = RewardedAdDialog()
            dialog.onWatchClicked = onWatchClicked
            dialog.onDismissCallback = onDismiss
            dialog.onPremiumGrantedCallback = onPremiumGranted
            return dialog
        }
    }
}
