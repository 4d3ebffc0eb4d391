/*
 * Shows one image, loaded by Glide from a URL passed in the arguments, in a dialog with a
 * transparent window background that closes on an outside tap. newInstance stores the URL in the
 * argument bundle, onCreateView inflates the binding, onViewCreated starts the load into it, and
 * onDestroyView drops the binding.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.DialogImageBinding
import app.strings.R
import com.bumptech.glide.Glide

class ImageDialogFragment : DialogFragment() {
    private var binding: DialogImageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the binding only exists
     * between those two calls.
     */
    private val requireBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogImageBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references while its view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog and its window have been created.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        val imageUrl = requireArguments().getString(ARG_IMAGE).orEmpty()
        Glide.with(requireBinding.imageView)
            .load(imageUrl)
            .placeholder(R.drawable.mn_di_bg_questions_top)
            .error(R.drawable.mn_di_bg_questions_top)
            .into(requireBinding.imageView)
    }

    companion object {
        private const val ARG_IMAGE = "arg_image"

        fun newInstance(imageUrl: String): ImageDialogFragment {
            val fragment = ImageDialogFragment()
            val args = Bundle().apply {
                putString(ARG_IMAGE, imageUrl)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
