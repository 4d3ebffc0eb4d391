package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.checkinstall.CheckInstallActivity
import org.greenrobot.checkinstall.databinding.FragmentVirusRemovedBinding
import res.R
import extensions.setOnClick

/** The app was uninstalled: Home ends the flow. */
class VirusRemovedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVirusRemovedBinding.inflate(inflater, container, false)
        binding.btnHome.setOnClick { requireActivity().finish() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playAnimation(R.raw.mn_ci_ok, false)
    }
}
