/*
 * Formats a MAX error as one log line.
 */
package applovin;

import com.applovin.mediation.MaxError;

/** Text of a MAX error for the log. */
public final class AppLovinErrors {
    private AppLovinErrors() {
    }

    public static String errorDescription(MaxError error) {
        // Code 3 with the message x gives "code 3: x".
        return error == null ? "no error" : "code " + error.getCode() + ": " + error.getMessage();
    }
}
