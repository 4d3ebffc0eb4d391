/*
 * Single-method source of a long reading.
 */
package time;

public abstract interface TimeReading {
    public abstract long read();
}
