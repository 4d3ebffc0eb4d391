// Stand-in for the qwerty-common blur overlay (org.greenrobot.qwerty.common.blur.TikiBlurView, a wrapper of a blur
// library the registry does not serve): a translucent overlay over the screen it is attached to, no real blur.
package org.greenrobot.qwerty.common.blur

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class TikiBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var blurRadius = 0f
        private set

    init {
        setBackgroundColor(0x99FFFFFF.toInt())
    }

    /** Blurs what [root] draws behind this view. */
    fun attachTo(root: ViewGroup): TikiBlurView = this

    fun setBlurRadius(radius: Float): TikiBlurView = apply { blurRadius = radius }
}
