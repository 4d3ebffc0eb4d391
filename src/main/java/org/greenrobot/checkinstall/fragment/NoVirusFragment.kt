/*
 * Result screen for a package with no threat found: it plays the OK animation once and offers two
 * exits, each logging its own analytics event. Home finishes the host activity, and "go to the
 * app" launches the target package through CheckInstallActivity.openApp. binding is non-null only
 * while the view exists.
 */
package org.greenrobot.checkinstall.fragment

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.greenrobot.checkinstall.databinding.FragmentNoVirusBinding

import extensions.setOnClick

import res.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.greenrobot.checkinstall.CheckInstallActivity

class NoVirusFragment : Fragment() {

    private var binding: FragmentNoVirusBinding? = null
    /**
     * Throws if read after onDestroyView has cleared binding.
     */
    private val getBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNoVirusBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playAnimation(R.raw.mn_ci_ok, false)

        getBinding.btnHome.setOnClick {
            Firebase.analytics.logEvent("check_install_home_btn_click", null)
            // This finishes the whole activity instead of popping the back stack, which closes the
            // check flow entirely.
            requireActivity().finish()
        }

        getBinding.btnGoToTheApp.setOnClick {
            Firebase.analytics.logEvent("check_install_go_to_app_btn_click", null)
            (activity as CheckInstallActivity).openApp()
        }
    }
}
