/*
 * Serves Remote Config lookups through the object that AppIdResolver.getInstance() returns. Each
 * typed getter asks value() first and falls back to its defaultValue when that gives null.
 */
package ads;

import app.ads.AppIdResolver;
import app.ads.PrefsReader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/** The Remote Config values as a PrefsReader; a key with no value gives the caller's default. */
public class AdMostInitializer implements PrefsReader {
    private static FirebaseRemoteConfigValue value(String key) {
        FirebaseRemoteConfigValue value = AppIdResolver.getInstance().getValue(key);
        // Remote Config reports the static source when a key has neither a fetched nor an in-app
        // default value. Mapping it to null makes the getters return the caller's default instead
        // of the static false, 0 or empty string.
        return value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? null : value;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        FirebaseRemoteConfigValue value = value(key);
        return value == null ? defaultValue : value.asBoolean();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        FirebaseRemoteConfigValue value = value(key);
        return value == null ? defaultValue : value.asLong();
    }

    @Override
    public String getString(String key, String defaultValue) {
        FirebaseRemoteConfigValue value = value(key);
        return value == null ? defaultValue : value.asString();
    }
}
