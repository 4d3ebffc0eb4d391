/*
 * Counts events per tag in memory, starting each new tag at 1. Counts are lost by clearAll or when
 * the process ends.
 */
package app.rate

object RateEventCounter {
    private val counts = mutableMapOf<String, Int>()

    fun increment(tag: String): Int {
        val count = getCount(tag) + 1
        counts[tag] = count
        return count
    }

    private fun getCount(tag: String): Int = counts[tag] ?: 0

    @JvmStatic
    fun clearAll() {
        counts.clear()
    }
}
