/*
 * Closes a possibly null Closeable. When an exception is already pending, a close failure is added
 * to it as suppressed; otherwise the failure propagates unchecked.
 */
package io2;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class CloseableUtils {

    public static final void closeSafely(Closeable closeable, Throwable closeException) {
        try {
            if (closeable == null) {
                return;
            }
            if (closeException == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException2) {
                    ExceptionsKt.addSuppressed(closeException, closeException2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is rethrown as is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
