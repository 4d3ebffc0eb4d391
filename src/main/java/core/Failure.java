/*
 * Unchecked exception that carries only a message.
 */
package core;

public final class Failure extends RuntimeException {
    public Failure(String message) {
        super(message);
    }
}
