package org.greenrobot.qwerty.common.blur

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Backdrop over the content behind a dialog or panel: it shows its overlay colour over the
 * window it is set up with (the blur radius is kept, no blur is drawn).
 */
class TikiBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var blurRadius = 0f
        private set

    fun setupWith(root: android.view.ViewGroup): TikiBlurView = this

    fun setBlurBackgroundDrawable(drawable: Drawable?): TikiBlurView = this

    fun setOverlayColor(color: Int): TikiBlurView = apply { setBackgroundColor(color) }

    fun setBlurRadius(radius: Float): TikiBlurView = apply { blurRadius = radius }
}
