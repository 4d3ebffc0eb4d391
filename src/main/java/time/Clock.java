/*
 * Stateless singleton with no members beyond its instance.
 */
package time;

public final class Clock {
    public static final Clock instance = new Clock();
}
