/*
 * Adds a trailing slash only when it is absent: "api" becomes "api/", and "api/" stays as it is.
 */
package app.ads

object UrlUtils {
    /** Retrofit needs a base URL that ends with '/'. */
    fun normalize(url: String): String = if (url.endsWith("/")) url else "$url/"
}
