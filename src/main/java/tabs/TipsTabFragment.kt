/*
 * Builds a scrolling list of tips in code, with one TextView for each entry of the mn_cc_tips
 * string array and no layout file.
 */
package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.greenrobot.checkcommon.R

/** "Tips" tab of the check screens: battery and charging tips. */
class TipsTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 16 dp to pixels by the display density and truncates. At density 2.0 this gives
        // 32 px of outer padding and 16 px above and below each tip.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        resources.getStringArray(R.array.mn_cc_tips).forEach { tip ->
            list.addView(TextView(context).apply {
                text = tip
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, R.color.mn_cc_text))
                setPadding(0, padding / 2, 0, padding / 2)
            })
        }
        // The list sits inside a ScrollView, which takes a single child, so a long array of tips
        // can scroll.
        return ScrollView(context).apply { addView(list) }
    }
}
