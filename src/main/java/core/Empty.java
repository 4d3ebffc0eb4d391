/*
 * Stateless singleton with no fields or behaviour.
 */
package core;

public final class Empty {
    public static final Empty instance = new Empty();
}
