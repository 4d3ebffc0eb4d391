/*
 * Exposes the Kotlin coroutine suspension marker through a static Java accessor.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineSupport {

    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
