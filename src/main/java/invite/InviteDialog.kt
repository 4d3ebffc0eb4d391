/*
 * Inflates the invite dialog and wires its two controls: invite opens the share chooser with the
 * invite text and then closes the dialog, and the close icon only closes it.
 */
package invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.InviteUserDialogBinding
import com.norvedex.android.trafficradarapp.R
import helpers.ShareHelper

/** Offered when the number asked for has no account: shares an invitation to the app. */
class InviteDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InviteUserDialogBinding.inflate(inflater, container, false)
        binding.btnInvite.setOnClickListener {
            // The share runs before dismiss, while requireContext still has a context to return.
            ShareHelper.shareApp(requireContext(), R.string.mn_lf_invite_text)
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
