/*
 * Shared zero-length Continuation array, so callers need not allocate empty arrays.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class EmptyArrays {

    public static final Continuation[] EMPTY = new Continuation[0];
}
