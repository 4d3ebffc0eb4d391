/*
 * Shows one onboarding page, built through Factory.newInstance, which packs two title string ids,
 * an animation resource and a page position into arguments. onCreate copies those arguments into
 * fields, onCreateView inflates the binding, onViewCreated builds the title views and loads the
 * animation, and onResume shows and plays it. The fields must be filled in onCreate before
 * onViewCreated reads them. The position only picks which title is bold.
 */
package com.norvedex.android.trafficradarapp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.norvedex.android.trafficradarapp.R
import app.databinding.FragmentOnboardingBinding

class OnboardingPageFragment : Fragment() {

    /**
     * A value of 0 means absent: populateTexts skips any title whose id is 0.
     */
    private var titleRes1: Int = 0
    private var titleRes2: Int = 0
    private var lottieRes: Int = 0
    private var position: Int = 0

    private lateinit var binding: FragmentOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field stays 0, so no titles are added and the page is styled as
        // position 0; a missing key also reads as 0.
        arguments?.let {
            titleRes1 = it.getInt(ARG_TITLE_1)
            titleRes2 = it.getInt(ARG_TITLE_2)
            lottieRes = it.getInt(ARG_LOTTIE)
            position = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root itself.
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a recreated view gets its titles and animation rebuilt.
        populateTexts()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to a page makes the animation
        // visible again and plays it each time.
        binding.loadingLottie.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    // The first page shows the first title regular and the second bold; later pages swap the styles
    private fun populateTexts() {
        binding.apply {
            loadingLottie.setAnimation(lottieRes)
            // Clears any children the layout declares before the titles are added.
            llTitleWrapper.removeAllViews()

            if (titleRes1 != 0) {
                // Example: position 1 makes title 1 bold and title 2 regular, while position 0
                // gives the reverse.
                val textView = if (position != 0) {
                    // Passing the wrapper as parent with false applies its layout params without
                    // attaching; addView attaches the view below.
                    layoutInflater.inflate(R.layout.textview_onb_bold, llTitleWrapper, false) as TextView
                } else {
                    layoutInflater.inflate(R.layout.textview_onb_regular, llTitleWrapper, false) as TextView
                }
                textView.setText(titleRes1)
                llTitleWrapper.addView(textView)
            }

            if (titleRes2 != 0) {
                val textView = if (position != 0) {
                    layoutInflater.inflate(R.layout.textview_onb_regular, llTitleWrapper, false) as TextView
                } else {
                    layoutInflater.inflate(R.layout.textview_onb_bold, llTitleWrapper, false) as TextView
                }
                textView.setText(titleRes2)
                llTitleWrapper.addView(textView)
            }
        }
    }

    companion object Factory {
        private const val ARG_TITLE_1 = "title1"
        private const val ARG_TITLE_2 = "title2"
        private const val ARG_LOTTIE = "lottie"
        private const val ARG_POSITION = "position"

        /**
         * Callers pass their page index as position, and only 0 versus non-zero matters to the
         * title styling.
         */
        fun newInstance(
            titleRes1: Int, titleRes2: Int, lottieRes: Int, position: Int
        ): OnboardingPageFragment {
            val fragment = OnboardingPageFragment()
            fragment.arguments = bundleOf(
                ARG_TITLE_1 to titleRes1,
                ARG_TITLE_2 to titleRes2,
                ARG_LOTTIE to lottieRes,
                ARG_POSITION to position
            )
            return fragment
        }
    }
}
