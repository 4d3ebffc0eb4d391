/*
 * Holds a single unique Object whose identity sets it apart from every other value.
 */
package serialization;

public abstract class Sentinel {
    public static final Object sentinel = new Object();

    public static final Object getSentinel() {
        return sentinel;
    }
}
