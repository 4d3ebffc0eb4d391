/*
 * Resizes a view to a fixed share of the screen height.
 */
package bottomsheet

import android.content.Context
import android.view.View

/** Snaps a bottom panel after a swipe: 1 (up) expands it, 2 (down) collapses it, null keeps its size. */
object BottomSheetHelper {
    fun snapTo(ctx: Context, expandMode: Int?, view: View) {
        val screen = ctx.resources.displayMetrics.heightPixels
        // Any other value, such as 0 or 3, also returns without a change. On a 2400-pixel screen,
        // 1 gives 1440 and 2 gives 720.
        val height = when (expandMode) {
            1 -> screen * 6 / 10
            2 -> screen * 3 / 10
            else -> return
        }
        // The view must already have layout params. Reassigning them makes it lay out again.
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }
}
