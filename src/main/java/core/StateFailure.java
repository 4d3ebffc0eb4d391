/*
 * Unchecked exception with only a no-argument constructor.
 */
package core;

public class StateFailure extends RuntimeException {
}
