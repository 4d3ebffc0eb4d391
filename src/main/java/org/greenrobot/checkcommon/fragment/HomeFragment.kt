package org.greenrobot.checkcommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.checkcommon.databinding.FragmentHomeBinding
import org.greenrobot.checkcommon.ChargeOptimizeActivity
import org.greenrobot.checkcommon.R
import extensions.navigateSafe
import extensions.setOnClick

class HomeFragment : Fragment() {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnStart.setOnClick { _ ->
            val activity = activity as? ChargeOptimizeActivity
            // If the host is not a ChargeOptimizeActivity, the event is logged as
            // "null_start_btn_click" and the navigation below is skipped.
            Firebase.analytics.logEvent("${activity?.screenName}_start_btn_click", null)
            (this.activity as? ChargeOptimizeActivity)?.showInterstitialThen {
                // Navigation waits for the interstitial callback, so the user leaves home only
                // after the ad step completes.
                findNavController().navigateSafe(R.id.homeFragment, R.id.action_homeFragment_to_optimizationFragment)
            }
        }
    }
}
