/*
 * Shows the user's name and phone number and lets the user change the name. It works through an
 * activity-scoped LocationFinderViewModel: creating the view asks it to refresh the user info, and
 * its userInfo LiveData then fills the form through bindUserInfo, which splits the phone number
 * into dial code and local part. Each edit re-checks whether the save button is enabled, and
 * saving passes the new name to the view model. Every message from updateUserEvents is shown as a
 * toast while the view is at least started.
 */
package org.greenrobot.locationfinder.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.res3.LocationFinderViewModel
import app.databinding3.FragmentAccountDetailsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.locationfinder.api.model.UserInfo
import app.location2.CountryDialCodes

/**
 * Displays details about the user's account to the user.
 */
class AccountDetailsFragment : Fragment() {

    private var binding: FragmentAccountDetailsBinding? = null

    /**
     * Scoped to the hosting activity, so fragments of that activity share the same instance and
     * its data.
     */
    private val viewModel by activityViewModels<LocationFinderViewModel>()

    private fun getBinding(): FragmentAccountDetailsBinding {
        return checkNotNull(binding)
    }

    // Splits a number starting with "+" into its dial code and the remaining digits.
    private fun splitPhoneNumber(phoneNumber: String): Pair<String, String> {
        // The number is expected to start with "+", and that first character is dropped here.
        val e164Number = phoneNumber.substring(1)
        // Returns at the first dial code that prefixes the remaining digits, e.g. "+4930123" with
        // code "49" yields ("+49", "30123").
        for (dialCode in CountryDialCodes.getDialCodes().values) {
            if (e164Number.startsWith(dialCode)) {
                return Pair(
                    "+" + dialCode,
                    e164Number.substring(dialCode.length)
                )
            }
        }
        // When no code matches, the dial code is empty and the whole original number, "+"
        // included, is shown as the local part.
        return Pair("", phoneNumber)
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        getBinding().etUserName.setText(userInfo.username)
        // Puts the cursor at the end of the filled-in name so that editing continues after the
        // existing text.
        Selection.setSelection(getBinding().etUserName.text, getBinding().etUserName.text.length)

        val (areaNumber, phone) = splitPhoneNumber(userInfo.phoneNumber)
        getBinding().tvAreaNumber.text = areaNumber
        getBinding().tvPhoneNumber.text = phone
    }

    private fun onSaveClicked(view: View) {
        val newUsername = getBinding().etUserName.text.toString()
        // Only empty input is rejected here; a name made only of spaces is kept out because
        // updateSaveButton disables the button for it.
        if (newUsername.isNotEmpty()) {
            viewModel.updateUserInfo(newUsername)
        }
    }

    private fun updateSaveButton() {
        // The text is trimmed so that a name made only of spaces leaves the button disabled.
        getBinding().btnChange.isEnabled = getBinding().etUserName.text.trim().isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountDetailsBinding.inflate(inflater, container, false)

        // Requested every time the view is created, so userInfo is refreshed each time the screen
        // opens.
        viewModel.refreshMyUserInfo()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is null.
        viewModel.userInfo.observe(viewLifecycleOwner, this::bindUserInfo)

        getBinding().etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Fires after every edit, including the setText in bindUserInfo, so the button always
            // follows the current text.
            override fun afterTextChanged(editable: Editable?) {
                updateSaveButton()
            }
        })

        getBinding().btnChange.setOnClickListener(this::onSaveClicked)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and relaunched when the view starts again, so
            // no toast is shown while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateUserEvents.collectLatest { result ->
                    Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
