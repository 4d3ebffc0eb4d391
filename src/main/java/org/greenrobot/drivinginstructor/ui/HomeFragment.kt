/*
 * Shows five styled cards on the home screen and gives each one its own analytics event name and
 * navigation destination. A tap goes to navigateTo, which asks the hosting
 * DrivingInstructorActivity to show an interstitial. That activity's callback runs
 * navigateWithEvent, which logs the event and then navigates away from the home destination. The
 * binding exists only between onCreateView and onDestroyView, and setupCards runs from
 * onViewCreated so that the binding is already there. A remote flag decides whether
 * fragmentContainer is shown.
 */
package org.greenrobot.drivinginstructor.ui

import app.ads.AppIdResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.AnimationConfig
import app.databinding2.HomeFragmentBinding
import driving.applyCardStyle
import extensions.navigateSafe
import extensions.setOnClick
import org.greenrobot.drivinginstructor.DrivingInstructorActivity
import org.greenrobot.drivinginstructor.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class HomeFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists. onDestroyView sets it back to null so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: HomeFragmentBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only inside the view lifecycle.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCards()
    }

    private fun setupCards() {
        with(binding) {
            howToDoCL.applyCardStyle()
            indicatorsCL.applyCardStyle()
            drivingGuidelineCL.applyCardStyle()
            drivingQuestionsCL.applyCardStyle()
            trafficSignCL.applyCardStyle()

            // Each card pairs an event name with a destination id. For example, a tap on
            // indicatorsCL logs "home_indicators" and targets R.id.indicatorsFragment.
            howToDoCL.setOnClick { navigateTo("home_how_to_do", R.id.howToDoFragment) }
            indicatorsCL.setOnClick { navigateTo("home_indicators", R.id.indicatorsFragment) }
            drivingGuidelineCL.setOnClick { navigateTo("home_driving_guideline", R.id.drivingGuidelineFragment) }
            drivingQuestionsCL.setOnClick { navigateTo("home_driving_questions", R.id.drivingQuestionsFragment) }
            trafficSignCL.setOnClick { navigateTo("home_traffic_signs", R.id.trafficSignsFragment) }
        }
        context?.let {
            // When the flag is false, isVisible = false sets the container to GONE, so it takes no
            // layout space.
            _binding?.fragmentContainer?.isVisible = AppIdResolver.isEnabled(it, "update_data_button_enabled")
        }
    }

    /**
     * If the activity is not a DrivingInstructorActivity, the safe cast gives null and nothing
     * happens: no event is logged and no navigation takes place. Otherwise both happen only when
     * the activity invokes the callback.
     */
    fun navigateTo(event: String, @IdRes destination: Int) {
        (activity as? DrivingInstructorActivity)?.showInterstitial {
            navigateWithEvent(event, this, destination)
        }
    }

    companion object {
        /**
         * Takes the fragment as an explicit parameter because it lives in the companion object and
         * has no fragment instance of its own.
         */
        private fun navigateWithEvent(
            event: String,
            fragment: Fragment,
            @IdRes destination: Int,
        ) {
            // Logs the event with no parameters before the navigation call is made.
            Firebase.analytics.logEvent(event, null)
            // Passes R.id.homeFragment as the origin, no arguments, and the shared transition
            // animations.
            fragment.findNavController().navigateSafe(
                fromId = R.id.homeFragment,
                toId = destination,
                args = null,
                navOptions = AnimationConfig.instance.getTransitionAnimations()
            )
        }
    }
}
