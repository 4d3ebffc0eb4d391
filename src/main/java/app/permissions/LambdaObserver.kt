/*
 * Turns a Kotlin lambda into a LiveData Observer that passes each value to it and exposes the
 * lambda as its function delegate.
 */
package app.permissions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
	override fun onChanged(t: T) = function.invoke(t)

	override fun getFunctionDelegate(): Function<*> = function

	// Two observers are equal when they wrap the same function
	override fun equals(other: Any?): Boolean =
		other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

	/**
	 * Hashes the same delegate that equals compares, so equal observers hash alike.
	 */
	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
