package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChildCancellableCoroutine extends ScopeCoroutine {
    /**
     * Creates a new coroutine.
     *
     * @param context the coroutine context.
     * @param uCont   the completion continuation for the coroutine.
     */
    public ChildCancellableCoroutine(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // A ChildCancelledException from a child counts as handled and does not cancel this
        // coroutine; any other cause does.
        if (cause instanceof ChildCancelledException) return true;
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
