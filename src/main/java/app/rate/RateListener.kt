/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package app.rate

/** Hears how a rate dialog ended: whether it was rated, put off for later, and the stars chosen. */
fun interface RateListener {
    fun onRateResult(rated: Boolean, later: Boolean, rate: Int)
}
