/*
 * Holds a fixed-size record of thread-context elements and the values they returned, so that those
 * elements can later be restored to them together through restore.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ContextStack(
        @JvmField
        val context: CoroutineContext, size: Int) {

        /**
         * Slot j holds the value pushed along with elements[j].
         */
        @Suppress("UNCHECKED_CAST")
        val values: Array<Any?> = arrayOfNulls<Any>(size)

        private val elements: Array<ThreadContextElement<Any?>?> =
            arrayOfNulls<ThreadContextElement<Any?>>(size)

        private var count = 0

        @Suppress("UNCHECKED_CAST")
        fun push(element: ThreadContextElement<*>, value: Any?) {
            values[count] = value
            elements[count++] = element as ThreadContextElement<Any?>
        }

        fun restore(context: CoroutineContext) {
            // Walks every slot in reverse push order, so all size slots must be pushed first, or
            // the !! throws.
            for (j in elements.indices.reversed()) {
                elements[j]!!.restoreThreadContext(context, values[j])
            }
        }

}
