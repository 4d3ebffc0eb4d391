/*
 * Checked exception for signature parsing that keeps its message in a field, which getMessage
 * returns.
 */
package app.util;

public final class SignatureParseException extends Exception {
    public final String message;

    public SignatureParseException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
