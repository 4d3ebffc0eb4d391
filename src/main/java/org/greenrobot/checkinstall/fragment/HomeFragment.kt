/*
 * Start screen: plays the intro animation and, when the scan button is tapped, logs an analytics
 * event and asks the host activity to run its interstitial step. Navigation to the scanning screen
 * happens only inside that callback, so it waits for the ad step to finish. binding is non-null
 * only while the view exists.
 */
package org.greenrobot.checkinstall.fragment

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.checkinstall.databinding.FragmentHomeBinding

import extensions.navigateSafe
import extensions.setOnClick

import res.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import org.greenrobot.checkinstall.CheckInstallActivity

class HomeFragment : Fragment() {

    private var binding: FragmentHomeBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    private val getBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playAnimation(R.raw.mn_ci_first)

        getBinding.btnScan.setOnClick {
            Firebase.analytics.logEvent("check_install_scan_btn_click", null)
            (activity as CheckInstallActivity).showInterstitial {
                // navigateSafe is given the home destination id along with the action to run from
                // it.
                findNavController().navigateSafe(
                    R.id.homeFragment,
                    R.id.action_homeFragment_to_scanningFragment
                )
            }
        }
    }
}
