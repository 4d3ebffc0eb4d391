/*
 * A 300 ms fade-in from transparent, and a 4 dp elevation converted to pixels: 8 px at density 2.
 */
package driving

import android.view.View

/** Fades a list row in as it is bound. */
fun animateView(view: View) {
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(300).start()
}

/** Lifts a home card above the background. */
fun View.applyCardStyle() {
    elevation = resources.displayMetrics.density * 4
}
