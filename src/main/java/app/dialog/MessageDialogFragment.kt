/*
 * Shows a title, optional body text and an image from a URL in a dialog that the close button or
 * an outside tap closes. newInstance packs the three strings into the argument bundle.
 * onViewCreated reads them back once onCreateView has inflated the binding, and onDestroyView
 * clears that binding.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.DialogIndicatorBinding
import extensions.setOnClick
import app.strings.R
import com.bumptech.glide.Glide

class MessageDialogFragment : DialogFragment() {
    private var binding: DialogIndicatorBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogIndicatorBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    
        val title = requireArguments().getString(ARG_TITLE)
        val body = requireArguments().getString(ARG_BODY)
        val image = requireArguments().getString(ARG_IMAGE) ?: ""  // URL string

        // Hides the body when it is absent or equals the literal text "null". The text is still
        // assigned below, so only the visibility keeps it off screen.
        if (body == "null" || body == null) {
            requireBinding.bodyText.visibility = View.GONE
        }
        
        requireBinding.titleText.text = title
        requireBinding.bodyText.text = body
    
        // The placeholder shows while the image loads, and the same drawable stays if the load
        // fails.
        Glide.with(requireBinding.image).load(image)
            .placeholder(
                R.drawable.mn_di_bg_questions_top
            )
            .error(
                R.drawable.mn_di_bg_questions_top
            )
            .into(requireBinding.image)
    
        // The close button dismisses the dialog, and setCanceledOnTouchOutside in onStart handles
        // outside taps.
        requireBinding.closeDialog.setOnClick {
            dialog?.dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_BODY = "arg_body"
        private const val ARG_IMAGE = "arg_image"

        /**
         * body may be null; it is stored as null and later hides the body view.
         */
        fun newInstance(title: String, body: String?, image: String): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_BODY, body)
                putString(ARG_IMAGE, image)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
