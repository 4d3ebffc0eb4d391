/*
 * Flow that can be fused with a context, a buffer capacity and an overflow policy, plus a static
 * helper that fills in defaulted arguments.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FusibleFlow extends Flow {

    Flow fuse(CoroutineContext context, int bufferCapacity, BufferOverflow onBufferOverflow);

    public abstract class FuseDefaults {
        /**
         * Bits of i2 pick the defaults: 1 for context, 2 for capacity and 4 for overflow. For
         * example, i2 = 6 keeps the given context but uses capacity -3 and SUSPEND. A non-null obj
         * throws.
         */
        public static Flow fuse$default(FusibleFlow impl, CoroutineContext context, int i, BufferOverflow onBufferOverflow, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            if ((i2 & 1) != 0) {
                context = EmptyCoroutineContext.INSTANCE;
            }
            if ((i2 & 2) != 0) {
                i = -3;
            }
            if ((i2 & 4) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND;
            }
            return impl.fuse(context, i, onBufferOverflow);
        }
    }
}
