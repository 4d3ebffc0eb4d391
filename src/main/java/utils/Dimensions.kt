/*
 * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 3 dp at density 1.5
 * gives 4.5 + 0.5 = 5 px.
 */
package utils

import android.content.Context

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
