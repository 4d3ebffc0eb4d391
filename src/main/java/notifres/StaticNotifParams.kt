/*
 * The default turns the easy-access notification on until Remote Config says otherwise.
 */
package notifres

/** The easy-access notification's Remote Config defaults. */
object StaticNotifParams {
    fun create(): Map<String, Any?> = mapOf("static_notif_on" to true)
}
