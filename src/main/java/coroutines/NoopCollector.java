/*
 * Singleton collector that discards every value and returns Unit right away, never suspending.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoopCollector implements FlowCollector {

    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
