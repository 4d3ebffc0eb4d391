/*
 * Wraps a Locale and compares, hashes and prints it by its language tag string, so two instances
 * holding differently built locales are equal when their tags match.
 */
package locale

import java.util.Locale

class LanguageTag(
    val locale: Locale
) {

    /**
     * The string is resolved by whichever locale source LocaleSources.current() returns.
     */
    constructor(languageTag: String) : this(LocaleSources.current().resolveLocale(languageTag))

    val languageTag: String
        get() = LanguageTags.fromLocale(locale)

    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        if (other !is LanguageTag) return false

        if (this === other) return true

        return languageTag == other.languageTag
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }

    companion object
}
