/*
 * Extensions for edge-to-edge screens. They make the bars transparent, read the system-bar or
 * keyboard insets, and apply an Insets to a view as padding or as margins.
 */
package ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Passing false leaves the current color as it is; nothing here restores an earlier color.
 */
fun Activity.setStatusBarTransparent(transparent: Boolean) {
    if (transparent) window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setNavigationBarTransparent(transparent: Boolean) {
    if (transparent) window.navigationBarColor = Color.TRANSPARENT
}

fun WindowInsetsCompat.getSystemBarsInsets(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())

fun WindowInsetsCompat.getImeInsets(): Insets = getInsets(WindowInsetsCompat.Type.ime())

fun View.applyPadding(insets: Insets) = setPadding(insets.left, insets.top, insets.right, insets.bottom)

/**
 * Does nothing when the view's layout params are not margin params. Assigning layoutParams back
 * makes the view request a new layout pass, so the margins take effect.
 */
fun View.applyMargin(insets: Insets) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(insets.left, insets.top, insets.right, insets.bottom)
        layoutParams = it
    }
}
