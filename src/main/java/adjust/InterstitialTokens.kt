/*
 * Matches the nth shown interstitial to the nth configured token and sends that token with the
 * stored cumulative revenue.
 */
package adjust

import android.content.Context
import app.ads.AppIdResolver

object InterstitialTokens {

    private var intersTokens: List<String>? = null

    /**
     * For example, "a, ,b" becomes [a, b].
     */
    private fun parseTokens(context: Context): List<String> =
        AppIdResolver.getString(context, "adjust_after_inters_tokens")
            .split(',')
            .filter { it.isNotBlank() }
            .map { it.trim() }

    @JvmStatic
    fun trackInterstitialEvent(context: Context) {
        // The list is parsed once per process and cached, so config changes made later in the
        // process are not picked up.
        if (intersTokens == null) {
            intersTokens = parseTokens(context)
        }

        if (intersTokens!!.isEmpty()) return

        // Counting happens only when tokens exist. With two tokens, the first and second shows
        // send a and b, and later shows send nothing while the count keeps rising.
        val count = InterstitialCounter.getOrCreate(context).incrementShownCount()

        if (count <= intersTokens!!.size) {
            val eventToken = intersTokens!![count - 1]
            AdjustModule.trackCumulativeEvent(
                context = context,
                eventToken =  eventToken
            )
        }
    }
}
