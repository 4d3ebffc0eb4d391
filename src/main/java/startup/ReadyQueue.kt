/*
 * whenReady runs the block on the caller's thread before it returns; nothing is stored or
 * deferred.
 */
package startup

/** Start-up work queued from Application.onCreate; the app is ready once it is created, so it runs at once. */
object ReadyQueue {
    fun whenReady(block: () -> Unit) = block()
}
