package coroutines;

import nq.Continuation;
import app.coroutine.IntrinsicsKt;
import pq.DebugProbesKt;
import coroutines2.UndispatchedKt;
import yq.Function2;

public abstract class ScopeRunner {

    /**
     * Starts block undispatched in a child scope coroutine. Returns its result directly, or
     * COROUTINE_SUSPENDED after notifying debug probes.
     */
    public static final Object runInScope(Function2 block, Continuation continuation) {
        ChildCancellableCoroutine block2 = new ChildCancellableCoroutine(continuation.getContext(), continuation);
        Object result = UndispatchedKt.startUndispatchedOrReturn(block2, block2, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

}
