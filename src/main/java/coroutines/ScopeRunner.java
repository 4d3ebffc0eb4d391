/*
 * Runs a block in a new child-cancellable scope coroutine built from the caller's context and
 * continuation.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.jvm.functions.Function2;

public abstract class ScopeRunner {

    public static final Object runInScope(Function2 block, Continuation continuation) {
        ChildCancellableCoroutine block2 = new ChildCancellableCoroutine(continuation.getContext(), continuation);
        // Starts the block right away in the calling thread and returns either its result or the
        // suspended marker.
        Object result = UndispatchedKt.startUndispatchedOrReturn(block2, block2, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Debug probes are told of a suspension only when one actually happened.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

}
