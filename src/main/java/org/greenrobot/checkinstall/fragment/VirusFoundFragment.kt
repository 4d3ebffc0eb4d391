package org.greenrobot.checkinstall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.greenrobot.checkinstall.databinding.FragmentVirusFoundBinding
import res.R
import extensions.navigateSafe
import extensions.setOnClick

/** The scanned app is in the virus bank: Remove goes to cleaning (the system uninstall dialog). */
class VirusFoundFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVirusFoundBinding.inflate(inflater, container, false)
        binding.btnClean.setOnClick {
            findNavController().navigateSafe(R.id.virusFoundFragment, R.id.action_virusFoundFragment_to_cleaningFragment)
        }
        return binding.root
    }
}
