/*
 * A single TextView extension that sets a fixed background drawable.
 */
package app.driving

import android.widget.TextView
import app.strings.R

/** Gives an answer its plain, not yet answered background. */
fun TextView.resetViewState() {
    setBackgroundResource(R.drawable.mn_di_bg_answer)
}
