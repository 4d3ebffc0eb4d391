/*
 * Extends NullPointerException, so handlers that catch that type also catch this one.
 */
package core;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String s) {
        super(s);
    }
}
