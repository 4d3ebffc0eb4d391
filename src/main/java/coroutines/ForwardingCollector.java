/*
 * Flow collector that sends each emitted value into a SendChannel.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector {

    public final SendChannel sharedFlow;

    public ForwardingCollector(SendChannel sharedFlow) {
        this.sharedFlow = sharedFlow;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = sharedFlow.send(value, continuation);
        // A suspended send must return its marker unchanged so the caller suspends too; any other
        // result means the value was sent, and this is reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
