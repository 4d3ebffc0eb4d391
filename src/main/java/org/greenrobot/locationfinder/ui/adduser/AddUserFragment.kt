/*
 * Lets the user enter a dial code and a phone number, then sends an add-user request for the two
 * joined together. The area field is kept as a plus sign followed by digits and is prefilled from
 * the network country. The send button is enabled only while both fields hold content. A click
 * first goes through the activity's interstitial call, then hands the number to the
 * activity-scoped view model. That model's error and success events are collected while the view
 * is started and become an invite dialog, a toast, or a step back.
 */
package org.greenrobot.locationfinder.ui.adduser

import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.res3.LocationFinderViewModel
import com.norvedex.android.trafficradarapp.R.string as StringResources
import app.databinding3.FragmentAddUserBinding
import invite.InviteDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.locationfinder.LocationFinderActivity
import app.location2.CountryDialCodes
import extensions.setOnClick

class AddUserFragment : Fragment() {

    /**
     * Holds a binding only between onCreateView and onDestroyView; the getter below throws if it
     * is read outside that window.
     */
    private var _binding: FragmentAddUserBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to the activity, so this screen shares state and event streams with the activity's
     * other fragments.
     */
    private val viewModel: LocationFinderViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the bare prefix with the cursor at its end; prefillCountryCode later replaces it
        // with a dial code.
        binding.etAreaNumber.setText("+")
        Selection.setSelection(binding.etAreaNumber.getText(), binding.etAreaNumber.getText().length)
        binding.etAreaNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // If the plus sign was deleted, the field is reset to just "+", and any typed digits
            // are lost. Each setText here re-enters this watcher, but the rewritten value passes
            // both checks, so the recursion stops after one level.
            override fun afterTextChanged(s: Editable) {
                val prefixText = "+"
                if (!s.toString().startsWith(prefixText)) {
                    binding.etAreaNumber.setText(prefixText)
                    Selection.setSelection(binding.etAreaNumber.getText(), binding.etAreaNumber.getText().length)
                }
                val digits = binding.etAreaNumber.getText().subSequence(prefixText.length, binding.etAreaNumber.getText().length).toString()
                // Holds the text after "+" with every non-digit removed; for example "+4a9" gives
                // digits "4a9" and this value "49", so the field is rewritten to "+49".
                val nondigits = "\\D".toRegex().replace(digits, "")
                if (nondigits != digits) {
                    binding.etAreaNumber.setText(prefixText + nondigits)
                    Selection.setSelection(binding.etAreaNumber.getText(), binding.etAreaNumber.getText().length)
                }
                updateSendButton()
            }
        })
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }
        })
        binding.btnSendRequest.setOnClick(this::onSendClicked)
        prefillCountryCode()
        updateSendButton()
        focusAndShowKeyboard(binding.etPhoneNumber)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED. They are cancelled on
            // stop and relaunched on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels handling of an earlier message if a newer one arrives
                    // first.
                    viewModel.addUserErrorEvents.collectLatest { message ->
                        // An unknown user gets the invite dialog instead of a plain error toast
                        if (message.contains("user not exists") || message == getString(StringResources.mn_lf_find_user_not_found)) {
                            InviteDialog().show(childFragmentManager, "invite_dialog")
                        } else {
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                launch {
                    viewModel.addUserSuccessEvents.collectLatest {
                        Toast.makeText(requireContext(), StringResources.mn_lf_add_user_request_sent, Toast.LENGTH_LONG).show()
                        // On success the screen closes itself by returning to the previous
                        // destination.
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun onSendClicked(view: View) {
        (activity as LocationFinderActivity).showInterstitialThen {
            sendRequest()
        }
    }

    private fun sendRequest() {
        val area = binding.etAreaNumber.getText().toString()
        val user = binding.etPhoneNumber.getText().toString()
        // For example "+49" and "1701234" give "+491701234", which is passed to the view model
        // without further formatting.
        val fullNumber = area + user
        viewModel.addUser(fullNumber)

        // The keyboard is hidden through whichever view currently has focus; with no focused view
        // the keyboard is left as is.
        val token = activity?.currentFocus
        if (token != null) {
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.hideSoftInputFromWindow(token.windowToken, 0)
        }
    }

    private fun showKeyboard(text: EditText) {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.showSoftInput(text, 0)
    }

    private fun prefillCountryCode() {
        val telephonyManager = ContextCompat.getSystemService(requireContext(), TelephonyManager::class.java) as TelephonyManager
        // This is the country code of the registered mobile network, which can be empty when there
        // is no network.
        val countryIso = telephonyManager.networkCountryIso
        val dialCode = CountryDialCodes.dialCodeFor(countryIso)
        // Setting the text here also triggers the area watcher, which strips non-digits and
        // refreshes the send button.
        binding.etAreaNumber.setText("+${dialCode}")
        Selection.setSelection(binding.etAreaNumber.getText(), binding.etAreaNumber.getText().length)
    }

    private fun focusAndShowKeyboard(etText: EditText) {
        with(etText) {
            requestFocus()
            // Focus is requested at once, but the soft keyboard is requested 200 ms later on the
            // view's message queue.
            postDelayed({ showKeyboard(etText) }, 200)
        }
    }

    private fun updateSendButton() {
        // The area must hold more than the plus sign, for example "+4", and the phone text must
        // not be blank after trimming.
        binding.btnSendRequest.isEnabled = binding.etAreaNumber.getText().length > 1 && binding.etPhoneNumber.getText().trim().isNotEmpty()
    }

}
