package io3;

import core.g_2;

import q3.e_2;

public abstract class Closeables {
    public static final void closeFinally(AutoCloseable autoCloseable, Throwable cause) {
        // A null closeable is skipped and nothing is thrown.
        if (autoCloseable != null) {
            // With no pending cause, anything this call throws propagates unchanged.
            if (cause == null) {
                e_2.a(autoCloseable);
                return;
            }
            try {
                e_2.a(autoCloseable);
            } catch (Throwable closeFailure) {
                // a failure while closing is reported together with the pending exception
                g_2.a(cause, closeFailure);
            }
        }
    }
}
