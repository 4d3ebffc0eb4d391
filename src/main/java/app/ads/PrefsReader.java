/*
 * Reads boolean, long and string values by key, each falling back to a supplied default.
 */
package app.ads;

public interface PrefsReader {
    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);
}
