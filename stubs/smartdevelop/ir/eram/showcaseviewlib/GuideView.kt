// Stand-in for GuideView (com.github.mreram:showcaseview, on JitPack only, not served): a full-window overlay with the
// guide's text over the target view; a tap anywhere closes it and tells the listener which target it showed.
package smartdevelop.ir.eram.showcaseviewlib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

class GuideView private constructor(context: Context, private val target: View, text: String?,
                                    private val listener: GuideListener?) : FrameLayout(context) {

    init {
        setBackgroundColor(0xB3000000.toInt())
        addView(TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { dismiss() }
    }

    fun show() {
        var ctx = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val decor = (ctx as? Activity)?.window?.decorView as? ViewGroup ?: return
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        listener?.onDismiss(target)
    }

    class Builder(private val context: Context) {
        private var target: View? = null
        private var text: String? = null
        private var listener: GuideListener? = null

        fun setTargetView(view: View) = apply { target = view }
        fun setContentText(text: String) = apply { this.text = text }
        /**
         * The dismiss type is ignored in this stub, unlike GuideView, where it decides which taps
         * close the guide; here a tap anywhere on the overlay always closes it.
         */
        fun setDismissType(type: DismissType) = apply { }
        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }
        fun build() = GuideView(context, target!!, text, listener)
    }
}
