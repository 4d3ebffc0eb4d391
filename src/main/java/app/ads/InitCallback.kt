/*
 * One-method fun interface, so callers such as fetchRemoteConfig can take a lambda.
 */
package app.ads

/** Result of an SDK or Remote Config start-up. */
fun interface InitCallback {
    fun onResult(success: Boolean)
}
