/*
 * Closes a resource while keeping any pending exception primary. A null resource is skipped.
 */
package io3;

import kotlin.ExceptionsKt;

public abstract class Closeables {
    public static final void closeFinally(AutoCloseable autoCloseable, Throwable cause) throws Exception {
        if (autoCloseable != null) {
            // With no pending cause, a failure from close propagates to the caller unchanged.
            if (cause == null) {
                autoCloseable.close();
                return;
            }
            try {
                autoCloseable.close();
            } catch (Throwable closeFailure) {
                // a failure while closing is reported together with the pending exception
                ExceptionsKt.addSuppressed(cause, closeFailure);
            }
        }
    }
}
