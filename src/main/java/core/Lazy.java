/*
 * Interface for a value holder that reports whether its value is ready.
 */
package core;

public abstract interface Lazy {
    public abstract Object getValue();

    public abstract boolean isInitialized();
}
