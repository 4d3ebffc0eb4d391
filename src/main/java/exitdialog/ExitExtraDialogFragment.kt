/*
 * Shows a full-screen, transparent dialog that back presses and outside taps cannot close, with a
 * close button that starts disabled. The binding lives from onCreateView to onDestroyView, and
 * onViewCreated applies the window setup. A caller calls enableCloseAndFinishLater to enable the
 * button and start a timer, so either a tap or the timer finishes the host activity.
 */
package exitdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import android.view.WindowManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import extensions.setOnClick
import app.databinding.ExitExtraDialogBinding
import utils.SystemBarUtils

class ExitExtraDialogFragment : DialogFragment() {
    private var _binding: ExitExtraDialogBinding? = null
    private val binding get() = _binding!!

    companion object

    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Left empty so that back presses are swallowed while the dialog is shown
        }

    }

    private fun configureDialog() {
        activity?.apply {
            onBackPressedDispatcher.addCallback(BackPressCallback())
        }
        // Until enableCloseAndFinishLater runs, the button ignores taps, so this dialog cannot
        // finish the activity.
        binding.ivExitExtraClose.isEnabled = false
        binding.ivExitExtraClose.setOnClick {
            activity?.finish()
        }
        isCancelable = false
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            SystemBarUtils.applyFullscreen(this)
            // Build.VERSION_CODES.R is API 30, so cutout mode and transparent bar colours are set
            // only on Android 11 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }
        }
    }

    fun enableCloseAndFinishLater() {
        // The nullable binding makes this a no-op before the view exists or after it is gone. The
        // finish still runs 2500 ms later unless the fragment's lifecycle scope is cancelled
        // first.
        _binding?.ivExitExtraClose?.isEnabled = true
        lifecycleScope.launch {
            delay(2500)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ExitExtraDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept; using binding after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDialog()
    }
}
