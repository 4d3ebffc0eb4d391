/*
 * Shows a fixed terms layout as a dialog fragment; its only control, the OK button, dismisses it.
 */
package explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.res.R
import app.res.ViewIds

/** Tells that the cams play through YouTube and are subject to its terms. */
class YouTubeTermsDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mn_lica_dialog_youtube_terms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws IllegalArgumentException when the layout has no btn_ok, so that
        // id must stay in the layout.
        view.requireViewById<View>(ViewIds.btn_ok).setOnClickListener { dismiss() }
    }
}
