/*
 * Wraps the Firebase Remote Config singleton so its defaults are in place before any read, and
 * lets other code wait for a fetch or a consent answer. Every getter, registerParams and
 * fetchRemoteConfig go through getInstance, whose first call installs the XML defaults;
 * registerParams later hands over the merged map instead. A finished fetch, successful or not,
 * sets fetched, answers the callback and then the change listeners, while onConsent stores the
 * answer and drains the consent queue.
 */
package app.ads

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

/**
 * Remote Config facade: values come from Firebase Remote Config, whose defaults are the app's
 * res/xml/remote_config_defaults.xml plus the maps modules register with [registerParams].
 */
object AppIdResolver {
    /**
     * Guards the XML defaults so they are handed to Remote Config on the first getInstance call
     * only.
     */
    private var defaultsLoaded = false
    private var fetched = false
    private val changeListeners = mutableListOf<(Boolean) -> Unit>()
    private val consentListeners = mutableListOf<(Boolean) -> Unit>()
    /**
     * Null until onConsent runs; after that, addConsentListener answers at once instead of
     * queuing.
     */
    private var consent: Boolean? = null
    /** The XML defaults, read once, with every registered map on top. */
    private val allDefaults by lazy {
        // A mutable copy, so registerParams can add to it; a registered key with the same name as
        // an XML key overwrites it.
        HashMap<String, Any?>(
            DefaultsXmlParser.getDefaultsFromXml(FirebaseApp.getInstance().applicationContext, R.xml.remote_config_defaults)
        )
    }

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig {
        val config = FirebaseRemoteConfig.getInstance()
        if (!defaultsLoaded) {
            defaultsLoaded = true
            config.setDefaultsAsync(R.xml.remote_config_defaults)
        }
        return config
    }

    @JvmStatic
    fun getString(context: Context?, key: String): String = getInstance().getString(key)

    @JvmStatic
    fun getLong(context: Context?, key: String): Long = getInstance().getLong(key)

    @JvmStatic
    fun isEnabled(context: Context?, key: String): Boolean = getInstance().getBoolean(key)

    /** The keys starting with [prefix]. */
    @JvmStatic
    fun getStringSet(context: Context?, prefix: String): Set<String> = getInstance().getKeysByPrefix(prefix)

    /** Adds [defaults] to the Remote Config defaults. */
    @JvmStatic
    fun registerParams(defaults: Map<String, Any?>) {
        val config = getInstance()
        // The merged map is passed whole each time, so the XML defaults and earlier registrations
        // stay alongside the new entries.
        allDefaults.putAll(defaults)
        config.setDefaultsAsync(allDefaults)
    }

    @JvmStatic
    fun isConfigFetched(): Boolean = fetched

    /** Fetches and activates; [callback] hears whether the fetch succeeded, then the change listeners run. */
    @JvmStatic
    fun fetchRemoteConfig(callback: InitCallback) {
        getInstance().fetchAndActivate().addOnCompleteListener { task ->
            fetched = true
            callback.onResult(task.isSuccessful)
            // Iterates over a copy, so a listener that adds another listener while running does
            // not disturb the loop.
            changeListeners.toList().forEach { it(task.isSuccessful) }
        }
    }

    /** Runs [listener] after each fetch; at once as well when a fetch has already completed. */
    @JvmStatic
    fun addChangeListener(listener: (Boolean) -> Unit) {
        changeListeners.add(listener)
        if (fetched) listener(true)
    }

    /** Runs [listener] once the consent answer is known (at once if it already is). */
    @JvmStatic
    fun addConsentListener(listener: (Boolean) -> Unit) {
        val known = consent
        if (known != null) listener(known) else consentListeners.add(listener)
    }

    internal fun onConsent(canRequestAds: Boolean) {
        consent = canRequestAds
        consentListeners.toList().forEach { it(canRequestAds) }
        // Cleared after the run, so each queued listener fires once; listeners added later read
        // consent directly.
        consentListeners.clear()
    }
}
