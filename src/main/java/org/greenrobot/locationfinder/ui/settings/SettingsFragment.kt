/*
 * Shows a settings menu whose two entries navigate away from the settings destination. One entry
 * opens the account details screen through a navigation action. The other goes straight to the
 * privacy policy destination with "show_as_terms_of_service" set to true, so PrivacyPolicyFragment
 * hides its checkboxes and accept button and shows the text read-only. Click listeners are set in
 * onCreateView, and the binding is cleared in onDestroyView.
 */
package org.greenrobot.locationfinder.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.R
import databinding.FragmentSettingsBinding
import extensions.navigateSafe

class SettingsFragment : Fragment() {

    private var binding: FragmentSettingsBinding? = null

    private fun getBinding(): FragmentSettingsBinding {
        return checkNotNull(binding)
    }

    private fun onAccountDetailsClicked(view: View) {
        findNavController().navigateSafe(
            R.id.settingsFragment,
            R.id.action_settingsFragment_to_accountDetailsFragment
        )
    }

    private fun onPrivacyPolicyClicked(view: View) {
        // This key must match the one PrivacyPolicyFragment reads; a different key would leave the
        // policy in its accept mode.
        val args = bundleOf("show_as_terms_of_service" to true)
        findNavController().navigateSafe(R.id.settingsFragment, R.id.privacyPolicyFragment, args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        getBinding().btnAccountDetails.setOnClickListener(this::onAccountDetailsClicked)
        getBinding().btnPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClicked)

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
