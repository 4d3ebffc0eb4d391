/*
 * Shows a bottom sheet that cannot be cancelled and opens fully expanded, offering stay or leave.
 * Stay only dismisses it. Leave gives dismissWithExtraDialog to MainActivity.handleLeave as a
 * callback and schedules the exit dialog to show 500 ms later in the activity's scope. Both paths
 * use the one exit dialog instance created in setupViews.
 */
package exitdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvedex.android.trafficradarapp.InterstitialAds30s
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import extensions.setOnClick
import app.databinding.LeaveConfirmBinding

class LeaveConfirmDialog : BottomSheetDialogFragment() {

    private var _binding: LeaveConfirmBinding? = null
    private val binding get() = _binding!!
    private var exitExtraDialog: ExitExtraDialogFragment? = null

    private fun setupViews() {
        // A new instance is made on each view setup and shared by the delayed show and
        // dismissWithExtraDialog.
        exitExtraDialog = ExitExtraDialogFragment()
        binding.btnStay.setOnClick { dismiss() }
        binding.btnLeave.setOnClick {
            (activity as? MainActivity)?.let { a ->
                a.handleLeave { dismissWithExtraDialog() }
                // The extra dialog appears 500 ms after the leave tap and is skipped if the
                // activity is destroyed by then. It runs in the activity's scope: this sheet is
                // dismissed before then.
                a.lifecycleScope.launch {
                    delay(500)
                    exitExtraDialog?.takeIf { !a.isDestroyed }
                        ?.show(a.supportFragmentManager, "ExitExtraDialogFragment")
                }
            }
        }
        isCancelable = false
        // Starts the sheet expanded instead of peeking. This is skipped if the dialog is not a
        // BottomSheetDialog.
        dialog?.let { d ->
            (d as? BottomSheetDialog)
                ?.let { it.behavior }
                ?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * If this runs within the 500 ms before the exit dialog is shown, its binding is still null,
     * so the close-button update does nothing.
     */
    private fun dismissWithExtraDialog() {
        InterstitialAds30s.reset()
        exitExtraDialog?.enableCloseAndFinishLater()
        dismiss()
    }

    override fun getTheme(): Int = R.style.TikiMapTheme_TransparentBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LeaveConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
