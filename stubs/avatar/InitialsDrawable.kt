// Stand-in for the TextDrawable library (com.amulyakhare:textdrawable, not served): a round badge with a short text
// (a user's initials) in the given colour, in the given font.
package avatar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class InitialsDrawable private constructor(private val text: String, color: Int, typeface: Typeface?) : Drawable() {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        this.typeface = typeface
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), fill)
        label.textSize = r.height() / 2.5f
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (label.descent() + label.ascent()) / 2, label)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        label.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    class Builder {
        private var typeface: Typeface? = null

        fun beginConfig() = this
        fun useFont(font: Typeface?) = apply { typeface = font }
        fun endConfig() = this
        /**
         * Has no effect here: draw always fills an oval, while TextDrawable draws a rectangle
         * unless round() is called.
         */
        fun round() = this
        fun build(text: String, color: Int): InitialsDrawable = InitialsDrawable(text, color, typeface)
    }

    companion object {
        fun builder() = Builder()
    }
}
