/*
 * Drives a four-digit verification-code screen: dial buttons fill the digit views in order, and
 * filling the last one sends the joined code with the user info from the fragment arguments to the
 * shared view model. An 80-second countdown starts when the view is created and again on each
 * user-name/phone event from the view model. The countdown clears the digits and keeps resend
 * disabled until it finishes. Resend repeats preregistration. A preregister error re-enables
 * resend, a register error clears the digits, and register success navigates home. These
 * view-model events are collected only while the fragment is at least STARTED.
 */
package org.greenrobot.locationfinder.ui.register

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding3.FragmentRegisterBinding
import app.res3.DrawableResources
import app.res3.LocationFinderViewModel
import app.res3.ResourceIds
import com.norvedex.android.trafficradarapp.R.string as StringResources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegisterFragment : Fragment() {

    private var _binding: FragmentRegisterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: LocationFinderViewModel by activityViewModels()

    private lateinit var digitList: List<TextView>
    /**
     * Index of the next slot to fill, from 0 to 4; at 4 all slots are full and dial taps are
     * ignored until clearDigits resets it.
     */
    private var digitIndex = 0
    /**
     * Stays null without a "user_info" argument, in which case neither resend nor register calls
     * the view model.
     */
    private var userNamePhone: UserNamePhone? = null

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userNamePhone = arguments?.getParcelable("user_info")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Stops pending ticks, since onTick writes through binding, which is null from here on and
        // would throw.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        digitList = listOf(
            binding.tvDigit1,
            binding.tvDigit2,
            binding.tvDigit3,
            binding.tvDigit4
        )

        bindDial(binding.tvDial0, 0)
        bindDial(binding.tvDial1, 1)
        bindDial(binding.tvDial2, 2)
        bindDial(binding.tvDial3, 3)
        bindDial(binding.tvDial4, 4)
        bindDial(binding.tvDial5, 5)
        bindDial(binding.tvDial6, 6)
        bindDial(binding.tvDial7, 7)
        bindDial(binding.tvDial8, 8)
        bindDial(binding.tvDial9, 9)

        binding.backspaceButton.setOnClickListener {
            if (digitIndex > 0) {
                // Decrements first so the index points at the last filled slot: with three digits
                // entered, index 3 becomes 2 and the third view is cleared.
                digitIndex--
                digitList[digitIndex].text = ""
            }
        }

        binding.resendCodeButton.setOnClickListener {
            userNamePhone?.also {
                // Stays disabled until a preregister error, or the countdown that restarts on the
                // next user-name/phone event finishes.
                setResendEnabled(false)
                viewModel.preregister(it.userName, it.phoneNumber)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.preregisterErrorEvents.collectLatest {
                        Toast.makeText(
                            requireContext(),
                            StringResources.mn_lf_preregister_error,
                            Toast.LENGTH_SHORT
                        ).show()
                        setResendEnabled(true)
                    }
                }

                launch {
                    viewModel.userNamePhoneEvents.collectLatest {
                        startCountdown()
                    }
                }

                launch {
                    viewModel.registerErrorEvents.collectLatest {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        // Clearing also resets digitIndex, so the user can type a fresh code after
                        // a rejected one.
                        clearDigits()
                    }
                }

                launch {
                    viewModel.registerSuccessEvents.collectLatest {
                        findNavController().navigate(ResourceIds.action_registerFragment_to_nav_home)
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingIndicator.visibility = if (it == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Starts the first countdown on view creation; later countdowns come only from
        // user-name/phone events.
        startCountdown()
    }

    private fun startCountdown() {
        // Keeps a single countdown running, so an older timer's onFinish cannot re-enable resend
        // while the new one is still counting.
        timer?.cancel()

        clearDigits()
        setResendEnabled(false)

        val millisInFuture = 80_000L

        timer = object : CountDownTimer(millisInFuture, 1_000L) {
            override fun onFinish() {
                setResendEnabled(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Round milliseconds to seconds
                val time = (millisUntilFinished + 100) / 1000
                binding.timerText.text = DateUtils.formatElapsedTime(time)
            }
        }.also { it.start() }
    }

    private fun clearDigits() {
        for (digit in digitList) {
            digit.text = ""
        }
        digitIndex = 0
    }

    private fun setResendEnabled(isEnabled: Boolean) {
        binding.resendCodeButton.isEnabled = isEnabled
        if (isEnabled) {
            binding.resendCodeButton.setBackgroundResource(DrawableResources.mn_lf_resend_code_active)
        } else {
            binding.resendCodeButton.setBackgroundResource(DrawableResources.mn_lf_resend_code_passive)
        }
    }

    private fun bindDial(textView: TextView, value: Int) {
        textView.setOnClickListener {
            // Blocks input once all four slots are full, which keeps digitIndex from running past
            // the list.
            if (digitIndex < digitList.size) {
                digitList[digitIndex].text = value.toString()
                digitIndex++
                if (digitIndex == digitList.size) {
                    userNamePhone?.also {
                        val code = digitList.joinToString("") { it.text.toString() }
                        viewModel.register(it, code)
                    }
                }
            }
        }
    }
}
