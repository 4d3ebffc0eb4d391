package org.greenrobot.update_data

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Horizontal bar of the update dialog; its progress is a fraction from 0 to 1. */
class UpdateProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    init {
        max = 1000
    }

    fun setProgress(fraction: Float) {
        progress = (fraction * max).toInt()
    }
}
