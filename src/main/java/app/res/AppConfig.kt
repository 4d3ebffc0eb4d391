/*
 * A global holder for the live-cams base URL and key.
 */
package app.res

/** The live-cams API settings; [config] is set up by livecams.App.configure from the app's resources. */
object AppConfig {
    class Settings(val baseUrl: String, val apiKey: String)
    class Config(val settings: Settings)

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var config: Config
}
