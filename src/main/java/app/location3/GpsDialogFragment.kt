package app.location3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.GpsDialogBinding
import extensions.setOnClick

/**
 * Pielāgots dialogs, kas tiek parādīts, ja GPS pakalpojumi ir izslēgti.
 */
class GpsDialogFragment : DialogFragment() {
    
    // View binding
    private var _binding: GpsDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Apstrādā lietotāja nodomu atvērt atrašanās vietas iestatījumus.
     */
    private fun onYesClicked(view: View) {
        (parentFragment as? LocationPermissionFragment)?.openLocationSettings()
        // Settings open through the parent's settingsLauncher, so the result still reaches the
        // parent after this dialog is gone. Without that parent, the dialog just closes.
        dismiss()
    }

    /**
     * Apstrādā lietotāja noraidījumu.
     */
    private fun onNoClicked(view: View) {
        (parentFragment as? LocationPermissionFragment)?.onPermissionDenied()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GpsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view is not kept alive.
        _binding = null
    }

    /**
     * Set in onStart, when the dialog window exists, so the dialog spans the full screen width.
     */
    override fun onStart() {
        super.onStart()
        // Sets the width of the dialog on the screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The window background is made transparent so only the layout's own background is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padara dialoga fonu caurspīdīgu
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.yesButton.setOnClick(::onYesClicked)
        binding.noButton.setOnClick(::onNoClicked)
    }
}
