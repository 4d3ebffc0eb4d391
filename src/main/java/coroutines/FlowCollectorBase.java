/*
 * Declares two abstract queries, each taking the last emitted value.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class FlowCollectorBase {

    public abstract boolean accepts(Object lastEmitted);

    public abstract Continuation[] childrenOf(Object lastEmitted);
}
