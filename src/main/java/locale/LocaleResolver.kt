/*
 * Turns a language tag string into a Locale and logs an error when the tag is not well-formed.
 */
package locale

import android.util.Log
import java.util.Locale
import support.SupportObject
import support.SupportObjects

/**
 * Responsible for locale resolution.
 */
class LocaleResolver : LocaleSource {

    private val delegate: SupportObject = SupportObjects.create()

    override fun resolveLocale(tag: String): Locale {
        val locale = Locale.forLanguageTag(tag)
        // Locale.forLanguageTag yields the undetermined locale "und" for an ill-formed tag such as
        // "en_US". That locale is still returned and is only logged.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                LocaleLogger.tag(),
                "The language tag " + tag + " is not well-formed." +
                        " Locale is resolved to Undetermined. " +
                        "Note that underscore '_' is not a valid " +
                        "subtag delimiter and must be replaced with '-'."
            )
        }
        return locale
    }
}
