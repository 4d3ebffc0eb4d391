/*
 * Singleton continuation whose context is empty and whose resumeWith ignores any result, value or
 * failure, so resuming it has no effect.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoopContinuation implements Continuation {

    public static final NoopContinuation INSTANCE = new NoopContinuation();

    public static final CoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    public void resumeWith(Object result) {
        // no-op
    }
}
