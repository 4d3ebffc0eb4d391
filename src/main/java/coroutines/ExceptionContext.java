/*
 * CoroutineContext that carries a Throwable beside a delegate context and forwards all four
 * context operations to the delegate.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {

    public final CoroutineContext delegateContext;

    public final Throwable exception;

    public ExceptionContext(Throwable exception, CoroutineContext delegateContext) {
        this.delegateContext = delegateContext;
        this.exception = exception;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return delegateContext.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegateContext.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegateContext.minusKey(key);
    }

    /**
     * Results of plus, like those of minusKey, come from the delegate, so the returned context no
     * longer carries the exception; fold and get never see it either.
     */
    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return delegateContext.plus(coroutineContext);
    }
}
