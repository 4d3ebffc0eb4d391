/*
 * Turns null and "" into null and returns any other string unchanged, so a blank string such as "
 * " is kept.
 */
package strings

fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this
