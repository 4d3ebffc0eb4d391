/*
 * Opens the system uninstall dialog for the host activity's target package once, then decides
 * where to go from whether that package still exists after the dialog closes. The package name
 * comes from CheckInstallActivity by cast, and the shared Lottie view there plays the cleaning
 * animation. binding is non-null only between onCreateView and onDestroyView.
 */
package org.greenrobot.checkinstall.fragment

import org.greenrobot.checkinstall.databinding.FragmentCleaningBinding

import extensions.navigateSafe

import res.R

import utils.PackageChecker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import org.greenrobot.checkinstall.CheckInstallActivity

class CleaningFragment : Fragment() {

    private var binding: FragmentCleaningBinding? = null
    /**
     * Throws if used while no view exists, such as after onDestroyView.
     */
    private val getBinding get() = binding!!

    /**
     * Guards against a second launch when only the view is recreated on the same fragment
     * instance; the savedInstanceState check covers a restored instance.
     */
    private var uninstallLaunched = false

    // Runs when the system uninstall dialog returns
    private val uninstallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered as a field initializer, because the Activity Result API
            // requires registration before the fragment reaches the started state.
            val packageName = (activity as CheckInstallActivity).targetPackageName

            // The result code is ignored and only the package's presence counts, so a cancelled or
            // failed uninstall leads to the virus-found screen.
            if (PackageChecker.isUninstalled(requireContext(), packageName)) {
                findNavController().navigateSafe(
                    R.id.cleaningFragment,
                    R.id.action_cleaningFragment_to_virusRemovedFragment
                )
            } else {
                findNavController().navigateSafe(
                    R.id.cleaningFragment,
                    R.id.action_cleaningFragment_to_virusFoundFragment
                )
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCleaningBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as CheckInstallActivity).playAnimation(R.raw.mn_ci_clean)
        // Opens the uninstall dialog only once, not again when the view or activity is recreated.
        if (savedInstanceState == null && !uninstallLaunched) {
            uninstallLaunched = true
            launchUninstall()
        }
    }

    private fun launchUninstall() {
        val packageName = (activity as CheckInstallActivity).targetPackageName
        // ACTION_DELETE expects a "package:" URI naming the package to remove.
        val packageUri = Uri.fromParts("package", packageName, null)
        val uninstallIntent = Intent(Intent.ACTION_DELETE, packageUri)
        uninstallLauncher.launch(uninstallIntent)
    }
}
