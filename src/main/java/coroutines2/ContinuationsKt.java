/*
 * Starts a task by passing j_2.b a value derived from the completion object. If starting throws,
 * the failure is handed to a separate continuation and then rethrown. Both start methods share
 * resumeWithException, which first unwraps a z0_2 to its cause.
 */
package coroutines2;

import core.k0_2;
import core.u_2;
import core.v_2;

import nq.f_2;

import qr.z0_2;

import app.coroutine2.j_2;

import yq.p_2;

public abstract class ContinuationsKt {
    public static final void resumeWithException(f_2 continuation, Throwable exception) {
        Throwable ex = exception;
        // Only one level is unwrapped, so a z0_2 whose cause is another z0_2 passes that inner one
        // on.
        if (exception instanceof z0_2) {
            ex = exception.getCause();
        }
        u_2.a_2 companion = u_2.b;
        continuation.resumeWith(u_2.e(v_2.a(ex)));
        // resumeWith runs before the throw, so the continuation sees the failure before the caller
        // does.
        throw sneakyThrow(ex);
    }

    public static final void startCoroutine(f_2 completion, f_2 continuation) {
        try {
            f_2 intercepted = oq.b_2.c(completion);
            u_2.a_2 companion = u_2.b;
            j_2.b(intercepted, u_2.e(k0_2.a));
        } catch (Throwable ex) {
            // resumeWithException always ends in a throw, so a failed start never returns
            // normally.
            resumeWithException(continuation, ex);
        }
    }

    public static final void startCoroutineWithReceiver(p_2 completion, Object receiver, f_2 continuation) {
        try {
            f_2 intercepted = oq.b_2.c(oq.b_2.a(completion, receiver, continuation));
            u_2.a_2 companion = u_2.b;
            Object box = u_2.e(k0_2.a);
            j_2.b(intercepted, box);
        } catch (Throwable ex) {
            resumeWithException(continuation, ex);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
