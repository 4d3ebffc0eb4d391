package extensions

import android.view.View
import android.view.ViewGroup

/** The app's click helper (callers also name it onClick, setClickListener ...). */
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setTopMargin(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin = px; layoutParams = it }
}

fun View.setStartMargin(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart = px; layoutParams = it }
}
