/*
 * Adapts a Kotlin lambda to a lifecycle Observer. equals and hashCode go by the wrapped function,
 * so two wrappers of the same lambda are equal to each other, and also equal to any other Observer
 * that is a FunctionAdapter around it.
 */
package lifecycle

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
