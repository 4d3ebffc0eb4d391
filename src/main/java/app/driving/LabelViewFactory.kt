/*
 * Builds plain caption and title TextViews. Each call reads a colour, a font and an 8 dp spacing
 * from the given context, then returns a new view that is not yet attached, with its text loaded
 * from the string resource passed in.
 */
package app.driving

import android.content.Context
import android.widget.TextView
import app.ads.AdRules
import androidx.core.content.ContextCompat
import app.strings.R

/**
 * Factory for shared label TextViews.
 */
object LabelViewFactory {

    fun createCaptionView(context: Context, textRes: Int): TextView {
        val textPrimary = ContextCompat.getColor(context, R.color.mn_di_black_text)
        val topMargin = AdRules.dpToPx(context, 8)
        val leftMargin = AdRules.dpToPx(context, 8)

        return TextView(context).apply {
            text = context.getString(textRes)
            setTextColor(textPrimary)
            typeface = context.resources.getFont(R.font.mn_font_medium)
            textSize = 12f
            setPadding(0, topMargin, 0, 0)
        }
    }

    /**
     * Differs from createCaptionView only in its blue colour, bold font and 14 sp size. The 8 dp
     * spacing is applied as top padding, so it holds without any LayoutParams.
     */
    fun createTitleView(context: Context, textRes: Int): TextView {
        val primary = ContextCompat.getColor(context, R.color.mn_di_blue_title)
        val topMargin = AdRules.dpToPx(context, 8)
        val leftMargin = AdRules.dpToPx(context, 8)

        return TextView(context).apply {
            text = context.getString(textRes)
            setTextColor(primary)
            typeface = context.resources.getFont(R.font.mn_font_bold)
            textSize = 14f
            setPadding(0, topMargin, 0, 0)
        }
    }
}
