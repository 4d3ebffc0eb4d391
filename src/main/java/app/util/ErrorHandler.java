package app.util;

/**
 * Callback that receives a throwable with an accompanying object and returns a boolean.
 */
public interface ErrorHandler {
    boolean handleError(Throwable throwable, Object data);
}
