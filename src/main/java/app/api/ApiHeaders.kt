/*
 * Supplies a fixed header name and the API key, read from AppConfig on every call.
 */
package app.api

import app.res.AppConfig

/** The header that the live-cams API reads its key from. */
object ApiHeaders {
    fun headerName(): String = "X-Api-Key"
    fun headerValue(): String = AppConfig.config.settings.apiKey
}
