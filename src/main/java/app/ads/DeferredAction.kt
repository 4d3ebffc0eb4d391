/*
 * Declared as a fun interface, so a lambda can stand in for it.
 */
package app.ads

/** Runs once an interstitial load has finished (loaded, failed or timed out). */
fun interface DeferredAction {
    fun onLoadFinished()
}
