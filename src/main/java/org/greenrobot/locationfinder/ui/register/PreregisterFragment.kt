/*
 * Collects a user name and a phone number (area code plus local number) before registration,
 * enables Accept only when all three fields hold something, and hands them to the activity-scoped
 * view model. The view model's event flows decide what follows. A preregister error shows a toast,
 * and a name/phone event either registers at once or opens the register screen, depending on the
 * configuration. A register error marks the name field red, and register success navigates home.
 * The binding exists only between onCreateView and onDestroyView, and every helper reads it
 * through b.
 */
package org.greenrobot.locationfinder.ui.register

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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.location2.CountryDialCodes
import app.databinding3.PreregisterFragmentBinding
import extensions.setOnClick
import com.norvedex.android.trafficradarapp.R.color as ColorResources
import app.res3.DrawableResources
import app.res3.LocationFinderViewModel
import app.res3.ResourceIds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.locationfinder.api.model.Configuration

class PreregisterFragment : Fragment() {
    private val viewModel: LocationFinderViewModel by activityViewModels()
    private var binding: PreregisterFragmentBinding? = null

    /**
     * Throws if used after onDestroyView has cleared the binding, so helpers that touch views must
     * run only while the view exists.
     */
    private val b get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreregisterFragmentBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b.etAreaNumber.setText("+")
        Selection.setSelection(b.etAreaNumber.text, b.etAreaNumber.text.length)

        // Keeps the area code as "+" followed by digits only
        b.etAreaNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!s.toString().startsWith("+")) {
                    b.etAreaNumber.setText("+")
                    Selection.setSelection(b.etAreaNumber.text, b.etAreaNumber.text.length)
                }
                // By this point the text starts with "+", so the range from index 1 is valid and
                // yields an empty string for a bare "+".
                val digitsOnly = b.etAreaNumber.text.subSequence(1, b.etAreaNumber.text.length).toString()
                    .replace("\\D".toRegex(), "")
                // Calling setText inside afterTextChanged re-enters this watcher. On the nested
                // pass the text is already clean, so no further setText happens and the recursion
                // stops. For example, "+12a3" becomes "+123" and the nested pass leaves it alone.
                if (digitsOnly != b.etAreaNumber.text.subSequence(1, b.etAreaNumber.text.length).toString()) {
                    b.etAreaNumber.setText("+$digitsOnly")
                    Selection.setSelection(b.etAreaNumber.text, b.etAreaNumber.text.length)
                }
                // Runs on every pass, including the nested ones caused by the corrections above.
                refreshAccept()
            }
        })

        val refreshWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { refreshAccept() }
        }
        b.etUserName.addTextChangedListener(refreshWatcher)
        b.etPhoneNumber.addTextChangedListener(refreshWatcher)

        b.btnAccept.setOnClick { onAcceptClicked(it) }

        // Runs after the area-code watcher is attached, so the prefilled dial code also goes
        // through the "+digits" filtering.
        prefillCountryCode()
        refreshAccept()

        focusInput(b.etUserName)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled on
            // stop and relaunched on start, so events are handled only while the screen is
            // visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.preregisterErrorEvents.collectLatest { msg ->
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                    }
                }
                launch {
                    viewModel.userNamePhoneEvents.collectLatest { data ->
                        proceedToRegister(data)
                    }
                }
                launch {
                    viewModel.registerErrorEvents.collectLatest {
                        showError()
                    }
                }
                launch {
                    viewModel.registerSuccessEvents.collectLatest {
                        findNavController().navigate(ResourceIds.action_preregisterFragment_to_nav_home)
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // A null or false loading value hides the progress overlay.
            b.progressLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    private fun prefillCountryCode() {
        val tm = ContextCompat.getSystemService(requireContext(), TelephonyManager::class.java) as TelephonyManager
        // Throws if the network country ISO is null.
        val code = CountryDialCodes.dialCodeFor(tm.networkCountryIso!!)
        b.etAreaNumber.setText("+$code")
        Selection.setSelection(b.etAreaNumber.text, b.etAreaNumber.text.length)
    }

    private fun onAcceptClicked(view: View) {
        viewModel.preregister(
            b.etUserName.text.toString(),
            "" + b.etAreaNumber.text + b.etPhoneNumber.text
        )
    }

    private fun proceedToRegister(data: UserNamePhone) {
        // If the configuration has not loaded yet, the event is dropped and nothing happens.
        val config = viewModel.configuration.value as Configuration? ?: return
        // When validation is "NONE", registration happens here with an empty second argument.
        // Otherwise the data is passed to the register screen under the "user_info" key.
        if (config.validation == "NONE") {
            viewModel.register(data, "")
        } else {
            findNavController().navigate(
                ResourceIds.action_preregisterFragment_to_registerFragment,
                bundleOf("user_info" to data)
            )
        }
    }

    private fun showKeyboard(view: EditText) {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.showSoftInput(view, 0)
    }

    private fun focusInput(view: EditText) {
        view.requestFocus()
        // The keyboard is requested 200 ms after focus instead of immediately.
        view.postDelayed({
            showKeyboard(view)
        }, 200)
    }

    private fun showError() {
        b.nameErrorIv.visibility = View.VISIBLE
        b.nameErrorTv.visibility = View.VISIBLE
        b.etUserName.setBackgroundResource(DrawableResources.mn_lf_error_border)
        b.etUserName.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.mn_lf_red_new))
    }

    private fun resetInputStyle() {
        b.nameErrorIv.visibility = View.GONE
        b.nameErrorTv.visibility = View.GONE
        b.etUserName.setBackgroundResource(DrawableResources.mn_lf_grey_edittext_bg)
        b.etUserName.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.mn_lf_black))
    }

    private fun refreshAccept() {
        // An area code longer than 1 character has at least one digit after "+". Trimming keeps
        // whitespace-only names and numbers from enabling the button.
        b.btnAccept.isEnabled = b.etUserName.text.trim().isNotEmpty() &&
                b.etAreaNumber.text.length > 1 &&
                b.etPhoneNumber.text.trim().isNotEmpty()
        // Any text change in any field, while the name is not blank, clears the error styling that
        // showError applied.
        if (b.etUserName.text.trim().isNotEmpty()) {
            resetInputStyle()
        }
    }
}
