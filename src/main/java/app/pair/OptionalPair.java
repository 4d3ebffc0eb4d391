/*
 * Holds an immutable pair whose components may each be absent, with absence marked by the
 * NoValue.NONE sentinel rather than by a separate flag. The with-methods return a fresh pair with
 * one side replaced and the other carried over. The has-methods test presence by reference against
 * that sentinel, so only the NONE instance itself counts as absent.
 */
package app.pair;

import app.sentinel.NoValue;

public final class OptionalPair {
    public final Object first;

    public final Object second;

    /**
     * @param first - first component, or NoValue.NONE when absent
     * @param second - second component, or NoValue.NONE when absent
     */
    public OptionalPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public OptionalPair() {
        this(NoValue.NONE, NoValue.NONE);
    }

    public OptionalPair(Object first) {
        this(first, NoValue.NONE);
    }

    public OptionalPair withFirst(Object obj) {
        return new OptionalPair(obj, this.second);
    }

    public OptionalPair withSecond(Object obj) {
        return new OptionalPair(this.first, obj);
    }

    public Object getFirst() {
        return this.first;
    }

    public Object getSecond() {
        return this.second;
    }

    public final boolean hasFirst() {
        return this.first != NoValue.NONE;
    }

    public final boolean hasSecond() {
        return this.second != NoValue.NONE;
    }
}
