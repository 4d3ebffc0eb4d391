/*
 * Returns a string resource through the given context, so the text follows that context's
 * configuration.
 */
package res

import android.content.Context

object ResourceHelper {
    fun getString(ctx: Context, resId: Int): String = ctx.getString(resId)
}
