package coroutines;

import core.Unit;
import nq.Continuation;
import tr.FlowCollector;

public final class NoopCollector implements FlowCollector {

    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
