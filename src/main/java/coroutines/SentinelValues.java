/*
 * Three named Symbol constants, distinct objects that identity checks can tell apart from real
 * values.
 */
package coroutines;

import kotlinx.coroutines.internal.Symbol;

public abstract class SentinelValues {

    public static final Symbol NULL_SYMBOL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_SYMBOL = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_SYMBOL = new Symbol("DONE");
}
