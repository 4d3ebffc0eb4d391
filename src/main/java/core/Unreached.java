/*
 * Unchecked exception with only a no-argument constructor.
 */
package core;

public final class Unreached extends RuntimeException {
}
