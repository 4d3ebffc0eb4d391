/*
 * Shows the privacy policy in one of two modes, chosen by the "show_as_terms_of_service" argument:
 * as a gate with two checkboxes and an accept button, or read-only with those controls hidden. The
 * binding exists only between onCreateView and onDestroyView. onViewCreated wires the listeners
 * and sets the button's starting state. Accepting stores the choice through LocationPrefs and then
 * leaves for the preregister screen.
 */
package org.greenrobot.locationfinder.ui.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding3.PrivacyPolicyBinding
import extensions.navigateSafe
import app.location.LocationPrefs

/**
 * Displays the privacy policy the user should agree upon before using the app.
 */
class PrivacyPolicyFragment : Fragment() {

    companion object

    private var viewBinding: PrivacyPolicyBinding? = null

    private fun getBinding(): PrivacyPolicyBinding {
        // Throws IllegalStateException if called before onCreateView or after onDestroyView, when
        // no view exists.
        return checkNotNull(viewBinding)
    }

    private fun onAgreeClicked(view: View) {
        LocationPrefs.acceptPolicy(requireContext())
        // The acceptance is written before navigating, so it is stored by the time this screen is
        // left.
        findNavController().navigateSafe(
            R.id.privacyPolicyFragment,
            R.id.action_privacyPolicyFragment_to_preregisterFragment
        )
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateAgreeButton()
    }

    private fun updateAgreeButton() {
        val accept1 = getBinding().checkBox1.isChecked
        val accept2 = getBinding().checkBox2.isChecked
        // The button is enabled only while both boxes are ticked, and unticking either one
        // disables it again.
        getBinding().btnAccept.isEnabled = accept1 && accept2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = PrivacyPolicyBinding.inflate(inflater, container, false)

        // Missing arguments and a missing key both count as false, so by default the screen is in
        // accept mode.
        val showAsTos = arguments?.getBoolean("show_as_terms_of_service", false) ?: false
        val vis = if (showAsTos) View.GONE else View.VISIBLE
        getBinding().checkBox1.visibility = vis
        getBinding().checkBox2.visibility = vis
        getBinding().btnAccept.visibility = vis

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view hierarchy, so any later getBinding call fails at once instead of
        // touching views that no longer exist.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().btnAccept.setOnClickListener(this::onAgreeClicked)
        getBinding().checkBox1.setOnCheckedChangeListener(this::onCheckedChanged)
        getBinding().checkBox2.setOnCheckedChangeListener(this::onCheckedChanged)
        // Runs once after the listeners are attached so the button matches the boxes' current
        // state before any change event arrives.
        updateAgreeButton()
    }
}
