/*
 * Int state flow built on a shared flow that replays one value with DROP_OLDEST. The constructor
 * seeds it so that getValue always finds a value.
 */
package coroutines;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class IntCounterFlow extends SharedFlowImpl implements StateFlow {

    public IntCounterFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) getLastReplayedLocked()).intValue();
        }
    }

    public final boolean addValue(int value) {
        synchronized (this) {
            // The read and the emit share one lock on this; for example, 5 plus 3 emits 8, and
            // sums past Integer.MAX_VALUE wrap to negative.
            return tryEmit(((Number)
                    getLastReplayedLocked()).intValue() + value);
        }
    }
}
