package app.driving

import android.content.Context
import android.widget.TextView
import app.ads.AdRules
import app.strings.ColorRes
import app.strings.FontRes
import o3.b_2

/**
 * Factory for shared label TextViews.
 */
object LabelViewFactory {

    /**
     * Caption style: 12sp medium font, black text, 8dp top padding and no side or bottom padding.
     */
    fun createCaptionView(context: Context, textRes: Int): TextView {
        val textPrimary = b_2.d(context, ColorRes.mn_di_black_text)
        val topMargin = AdRules.dpToPx(context, 8)
        val leftMargin = AdRules.dpToPx(context, 8)

        return TextView(context).apply {
            text = context.getString(textRes)
            setTextColor(textPrimary)
            // Resources.getFont requires API level 26 or later.
            typeface = context.resources.getFont(FontRes.mn_font_medium)
            textSize = 12f
            setPadding(0, topMargin, 0, 0)
        }
    }

    /**
     * Title style: 14sp bold blue text, with the same 8dp top padding as captions.
     */
    fun createTitleView(context: Context, textRes: Int): TextView {
        val primary = b_2.d(context, ColorRes.mn_di_blue_title)
        val topMargin = AdRules.dpToPx(context, 8)
        val leftMargin = AdRules.dpToPx(context, 8)

        return TextView(context).apply {
            text = context.getString(textRes)
            setTextColor(primary)
            typeface = context.resources.getFont(FontRes.mn_font_bold)
            textSize = 14f
            setPadding(0, topMargin, 0, 0)
        }
    }
}
