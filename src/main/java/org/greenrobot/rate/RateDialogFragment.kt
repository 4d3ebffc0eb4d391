/*
 * Shows a five-star rating bottom sheet. Tapping a star fills it and every star before it, changes
 * the illustration to match the score, and shows either a rate button or a store button. The
 * later, submit, rate and thanks buttons dismiss the sheet and report the score to the inherited
 * listener. currentRate, listener and the store helpers come from RateBottomSheetDialog. When
 * playStoreResultLaunch is called, the sheet stays open and switches in place to a thanks state.
 */
package org.greenrobot.rate

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ratebinding.RateDialogBinding
import app.rate.RateBottomSheetDialog
import app.rate.RatePrefs
import app.resources2.DrawableIds
import com.norvedex.android.trafficradarapp.R
import extensions.setOnClick

class RateDialogFragment : RateBottomSheetDialog() {
    private var _binding: RateDialogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding: RateDialogBinding
        get() = _binding!!
    private lateinit var activeImageList: List<Int>
    private lateinit var passiveImageList: List<Int>
    private lateinit var rateIconList: List<ImageView>

    /**
     * The three lists are index-aligned: star i uses activeImageList[i] or passiveImageList[i],
     * and its position in rateIconList plus one gives the score.
     */
    private fun initLists() {
        passiveImageList = List(5) { DrawableIds.mn_rate_star_passive }
        activeImageList = List(5) { DrawableIds.mn_rate_star_active }
        rateIconList = listOf(
            binding.ivRateStarIcon1,
            binding.ivRateStarIcon2,
            binding.ivRateStarIcon3,
            binding.ivRateStarIcon4,
            binding.ivRateStarIcon5
        )
        rateIconList.forEach {
            it.setOnClickListener(rateIconListener)
        }
    }

    /**
     * Created as a property initializer, so it already exists when initLists attaches it during
     * onCreateView. Example: tapping the third star gives index 2 and currentRate 3, stars 0 to 2
     * turn active, stars 3 and 4 turn passive, and the image becomes mn_rate_img_rate_three.
     */
    private val rateIconListener = View.OnClickListener {
        // Pulses the tapped star up 10% over 200 ms, then back to normal size over another 200 ms.
        it.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200)
            .withEndAction {
                it.animate().scaleX(1f).scaleY(1f).setDuration(200)
            }
        val index = rateIconList.indexOf(it)
        currentRate = index + 1
        for (i in 0..index) {
            rateIconList[i].setImageResource(activeImageList[i])
        }
        for (i in index + 1..<rateIconList.size) {
            rateIconList[i].setImageResource(passiveImageList[i])
        }

        // After any tap exactly one of the two action buttons is visible, chosen by the inherited
        // canRedirectToStore check.
        if (canRedirectToStore()) {
            binding.btnRate.visibility = View.GONE
            binding.btnGoToStore.visibility = View.VISIBLE
        } else {
            binding.btnRate.visibility = View.VISIBLE
            binding.btnGoToStore.visibility = View.GONE
        }
        binding.ivRateImage.setImageResource(
            when (currentRate) {
                1 -> DrawableIds.mn_rate_img_rate_one
                2 -> DrawableIds.mn_rate_img_rate_two
                3 -> DrawableIds.mn_rate_img_rate_three
                4 -> DrawableIds.mn_rate_img_rate_four
                5 -> DrawableIds.mn_rate_img_rate_five
                else -> DrawableIds.mn_rate_img_rate_experience
            }
        )
        binding.btnRate.isEnabled = currentRate > 0
    }

    private fun showThanksDialog() {
        binding.tvRateThanksDone.visibility = View.VISIBLE
        binding.btnRate.visibility = View.GONE
        binding.btnGoToStore.visibility = View.GONE
        binding.tvRateLater.visibility = View.GONE
        binding.tvRateThanksTitle.setText(R.string.mn_rate_dialog_thanks)
        binding.tvRateThanksMessage.setText(R.string.mn_rate_thanks_message)
        binding.tvRateHint.visibility = View.GONE
        binding.btnRateSubmit.visibility = View.GONE
        binding.ivRateImage.setImageResource(DrawableIds.mn_rate_img_thanks)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = RateDialogBinding.inflate(inflater, container, false)
        initLists()
        // Later and submit share one handler that reports true, true with the score, while the
        // rate and thanks-done buttons report true, false.
        val clickLater: (View) -> Unit = {
            dismiss()
            listener?.onRateResult(true, true, currentRate)
        }
        binding.tvRateLater.setOnClickListener(clickLater)
        binding.btnRateSubmit.setOnClickListener(clickLater)
        binding.btnRate.setOnClickListener {
            dismiss()
            listener?.onRateResult(true, false, currentRate)
        }
        binding.btnGoToStore.setOnClickListener {
            // Does nothing when the fragment has no context; otherwise stores the score with
            // RatePrefs before calling goToMarket.
            val context = this.context ?: return@setOnClickListener
            RatePrefs.setPreviousRate(context, currentRate)
            goToMarket(context)
        }
        binding.tvRateThanksDone.setOnClick {
            dismiss()
            listener?.onRateResult(true, false, currentRate)
        }
        binding.tvRateLater.paintFlags = binding.tvRateLater.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Modalı aşağı kaydırınca kapatmayı engelle ve dışa basınca kapatmayı engelle
        dialog?.setCanceledOnTouchOutside(false)
        // With cancelling off, the sheet closes only through the handlers above that call dismiss.
        isCancelable = false

        return binding.root
    }

    /**
     * Hook from the base class; here it switches the open sheet to the thanks state, whose done
     * button then dismisses it and reports the score.
     */
    override fun playStoreResultLaunch() {
        showThanksDialog()
    }
}
