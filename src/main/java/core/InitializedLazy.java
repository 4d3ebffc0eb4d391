/*
 * Lazy holder whose value is fixed at construction, so isInitialized is always true. toString uses
 * String.valueOf, which prints null for a null value.
 */
package core;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override // core.Lazy
    public Object getValue() {
        return this.value;
    }

    @Override // core.Lazy
    public boolean isInitialized() {
        return true;
    }

    public String toString() {
        return String.valueOf(getValue());
    }
}
