// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): holds the defaults the
// app sets last (a defaults map or a res/xml defaults file in the Firebase format, each replacing the one before);
// a fetch completes at once with nothing new, so every value answers from the defaults (source DEFAULT) or the
// static value (source STATIC).
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {
    fun getSource(): Int = if (value == null) FirebaseRemoteConfig.VALUE_SOURCE_STATIC else FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT
    fun asString(): String = value ?: ""
    /**
     * Text that can't be parsed gives 0, and "1.5" gives 1; the SDK throws
     * IllegalArgumentException for a default that is not a whole number.
     */
    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: value?.trim()?.toDoubleOrNull()?.toLong() ?: 0L
    fun asDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
    /**
     * Any other text gives false; the SDK throws for text that is neither a true word nor a false
     * word.
     */
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
}

class FirebaseRemoteConfig private constructor() {
    private val defaults = LinkedHashMap<String, String>()

    /** Replaces the defaults, as the SDK does. */
    fun setDefaultsAsync(map: Map<String, Any?>): Task<Void?> {
        defaults.clear()
        for ((k, v) in map) if (v != null) defaults[k] = v.toString()
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> =
        setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(ActivityThread.currentApplication(), resourceId))

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String) = FirebaseRemoteConfigValue(defaults[key])
    fun getString(key: String) = getValue(key).asString()
    fun getLong(key: String) = getValue(key).asLong()
    fun getDouble(key: String) = getValue(key).asDouble()
    fun getBoolean(key: String) = getValue(key).asBoolean()
    fun getKeysByPrefix(prefix: String): Set<String> = defaults.keys.filter { it.startsWith(prefix) }.toSet()

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
