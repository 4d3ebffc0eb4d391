/*
 * Continuation wrapper that reports its own context instead of the wrapped continuation's, while
 * passing every result straight through to it.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContextContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContextContinuation(Continuation continuation, CoroutineContext flowContext) {
        this.continuation = continuation;
        this.context = flowContext;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Exposes the wrapped continuation as the caller frame only if it is a
        // CoroutineStackFrame; otherwise the frame chain ends here.
        Continuation caller = continuation;
        return caller instanceof CoroutineStackFrame ? (CoroutineStackFrame) caller : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Null, because this wrapper adds no stack trace element of its own.
        return null;
    }
}
