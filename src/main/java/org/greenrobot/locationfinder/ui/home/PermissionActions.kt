/*
 * A bottom-anchored confirmation dialog that carries one Permission in its arguments and, when the
 * user taps "Yes", passes it to the parent fragment if that parent implements PermissionListener.
 * newInstance stores the Permission under the "permission" key, and onCreate reads it back into
 * the permission field. onCreateView inflates the layout and wires the three buttons, and onStart
 * sizes and places the window. Every button path ends in dismiss().
 */
package org.greenrobot.locationfinder.ui.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.FragmentDeleteConfirmationDialogBinding
import org.greenrobot.locationfinder.api.model.Permission

class PermissionActions : DialogFragment() {

    private var binding : FragmentDeleteConfirmationDialogBinding? = null
    /**
     * Throws IllegalStateException if it is read before onCreateView assigns binding.
     */
    private val _binding: FragmentDeleteConfirmationDialogBinding get() =
        checkNotNull(binding)

    /**
     * Stays null when the arguments lack the key or hold another type; confirming then only
     * dismisses.
     */
    private var permission: Permission? = null

    /*
    Implemented by the parent fragment to receive the permission once the user confirms.
     */
    interface PermissionListener {
        fun onPermissionClick(permission: Permission)
    }

    fun onCancelClicked(view: View) {
        dismiss()
    }

    fun onConfirmClicked(view: View) {
        if (permission != null) {
            // Only the parent fragment is checked, not the activity; a parent without the
            // interface gets no callback.
            if (parentFragment is PermissionListener) {
                (parentFragment as? PermissionListener)?.onPermissionClick(permission!!)
            }

        }
        dismiss()
    }

    fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Putting the value in arguments lets the framework restore it when it recreates the
         * fragment, unlike a constructor parameter.
         */
        fun newInstance(permission: Permission): PermissionActions {
            val frag = PermissionActions()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putParcelable("permission", permission)
            frag.arguments = args
            return frag
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the argument out and assign the value to the object var permission.
        arguments?.let {
            // API 33 and later use the typed overload; older versions use the untyped call with a
            // safe cast, so a non-Permission value gives null.
            permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("permission", Permission::class.java)
            } else {
                @Suppress("DEPRECATION") // Support Android 12 and earlier
                it.getParcelable<Parcelable>("permission") as? Permission
            }
        }
    }

    /**
     * Sets up the dialog for display and wires its “No”, “Yes” and close buttons.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                             savedInstanceState: Bundle?): View {

        binding = FragmentDeleteConfirmationDialogBinding.inflate(inflater, container, false)

        _binding.btnNo.setOnClickListener {
            onCancelClicked(it)
        }
        _binding.btnYes.setOnClickListener {
            onConfirmClicked(it)
        }

        _binding.icCloseButton.setOnClickListener {
            onCloseClicked(it)
        }

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. Reassigning attributes
        // makes the window apply the bottom gravity, and setLayout gives full width with content
        // height.
        dialog?.window?.let { window ->
            window.attributes?.let { attrs ->
                attrs.gravity = Gravity.BOTTOM
                window.attributes = attrs
            }
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
