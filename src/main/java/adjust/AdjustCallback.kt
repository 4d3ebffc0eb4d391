/*
 * A one-method interface that can be written as a lambda and receives the ad id string.
 */
package adjust

/** Hears the Adjust ad id once it is known. */
fun interface AdjustCallback {
    fun onAdIdReceived(adId: String)
}
