/*
 * Rethrows an AbortFlowException unless its owner is the given handle, compared by reference.
 */
package coroutines;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class ExceptionChecker {

    public static final void throwIfNotSame(AbortFlowException e, Object expectedTransparentHandle) {
        if (e.owner != expectedTransparentHandle) throw e;
    }

}
