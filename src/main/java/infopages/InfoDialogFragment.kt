/*
 * Shows a full-screen dialog that cannot be cancelled and steps the user through a list of
 * InfoPage entries in a ViewPager2 that cannot be swiped. The pages arrive in the argument bundle
 * from newInstance, are read in onCreate, and are written back to saved state so they survive
 * recreation. onViewCreated builds the pager, the dot indicator and the button wiring, and onStart
 * stretches the window to full screen. Each tap on the next button logs the current page's
 * eventName to Firebase Analytics. It then either moves to the next page or, on the last page,
 * runs the dismiss callback and closes.
 */
package infopages

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdRules
import app.databinding.FragmentInfoDialogBinding
import com.norvedex.android.trafficradarapp.MainActivity
import com.norvedex.android.trafficradarapp.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import extensions.applyInsets
import extensions.bottomInset
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset
import utils.SystemBarUtils

class InfoDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView inflates it.
     */
    private var binding: FragmentInfoDialogBinding? = null
    /**
     * Stays empty until onCreate fills it from saved state or arguments.
     */
    private var pages: ArrayList<InfoPage> = arrayListOf()

    /**
     * Kept only in memory and never saved, so after recreation it stays null until
     * setOnDismissCallback is called again.
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Throws if read before onCreateView has set binding.
     */
    val requireBinding: FragmentInfoDialogBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This flag, the dialog flags and the key listener together stop the back key and outside
        // taps from closing the dialog, so only the button on the last page closes it.
        isCancelable = false

        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )

        // Saved state is checked before arguments, so after recreation the saved copy is used.
        val rawPages =
            savedInstanceState?.getSerializable(ARG_PAGES)
                ?: arguments?.getSerializable(ARG_PAGES)

        // If the cast fails, the list is left empty rather than the app crashing.
        @Suppress("UNCHECKED_CAST")
        pages = (rawPages as? ArrayList<InfoPage>)
            ?: arrayListOf()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK consumes it; any other key returns false and is
            // handled normally.
            setOnKeyListener { _, keyCode, _ -> isBackKey(keyCode) }
        }
    }

    private fun isBackKey(keyCode: Int): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInfoDialogBinding.inflate(
            inflater,
            container,
            false
        )

        return requireBinding.root
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate checks first.
        outState.putSerializable(ARG_PAGES, pages)
    }

    companion object {

        private const val ARG_PAGES = "arg_pages"

        /**
         * The pages are copied into an ArrayList so the bundle holds a Serializable list; InfoPage
         * itself implements Serializable.
         */
        fun newInstance(pages: List<InfoPage>) = InfoDialogFragment().apply {
            arguments = bundleOf(
                ARG_PAGES to ArrayList(pages)
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // The window is sized here because the dialog and its window exist by onStart: it fills
        // the screen both ways and has a transparent background.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            SystemBarUtils.applyFullscreen(this)
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        val adapter = InfoPagesAdapter(pages)

        // Top and bottom inset padding keeps the content clear of the system bars when the window
        // is full screen.
        requireBinding.root.applyInsets { v, insets ->
            v.setPaddingTop(insets.topInset())
            v.setPaddingBottom(insets.bottomInset())
        }

        val currentBinding = requireBinding

        requireBinding.infoViewPager.adapter = adapter
        // Swiping is turned off, so the page changes only through the next button.
        requireBinding.infoViewPager.isUserInputEnabled = false

        //Indicator
        requireBinding.dotsIndicator.setViewPager2(
            requireBinding.infoViewPager
        )

        val tutButtonText = binding!!.tutButtonText
        // Sets the label for the first page, because the page callback only fires on later
        // changes.
        updateButtonText(tutButtonText)

        currentBinding.infoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateButtonText(currentBinding.tutButtonText)
            }
        })

        requireBinding.nextButton.setOnClickListener {
            (activity as? MainActivity)?.runAction {
                // When this check is true, the tap does nothing: no log and no page change.
                if (AdRules.isUnavailable(this)) return@runAction
                val currentPosition =
                    currentBinding.infoViewPager.currentItem
                // For example, with 2 pages lastPosition is 1: a tap at 0 logs page 0's event and
                // moves to 1, and a tap at 1 logs page 1's event, runs the callback and dismisses.
                // With a single page, the first tap dismisses.
                val lastPosition =
                    (pages.size - 1).coerceAtLeast(0)

                if (currentPosition < lastPosition) {
                    Firebase.analytics.logEvent(pages.get(currentPosition).eventName, null)
                    currentBinding.infoViewPager.currentItem =
                        currentPosition + 1
                } else {
                    Firebase.analytics.logEvent(pages.get(currentPosition).eventName, null)
                    onDismissCallback?.invoke()
                    // The AllowingStateLoss variant still dismisses if the tap lands after the
                    // state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The label is info_understood before the last page and info_lets_started on it. For example,
     * with 2 pages, position 0 shows understood and position 1 shows lets_started. If the view is
     * not a TextView, nothing changes.
     */
    private fun updateButtonText(tutButtonText: View?) {
        (tutButtonText as? TextView)?.apply {
            val currentPosition =
                requireBinding.infoViewPager.currentItem
            val lastPosition =
                (pages.size - 1).coerceAtLeast(0)
            text = getString(
                if (currentPosition < lastPosition
                ) R.string.info_understood
                else R.string.info_lets_started
            )
        }
    }
}
