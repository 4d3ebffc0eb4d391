package org.greenrobot.qwerty.common.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A `RecyclerView` that releases its adapter when it is detached from the window.
 *
 * @param ctx The context the view is running in.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies
 *        default values for the view. Can be 0 to not look for defaults.
 */
class AdRecyclerView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) :
    RecyclerView(ctx, attrs, defStyleAttr) {
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the adapter after the superclass detach lets the adapter and the views it holds
        // be released even while this view stays referenced.
        adapter = null
    }
}
