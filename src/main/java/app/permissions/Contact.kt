/*
 * Holds one contact's id, an optional name and number strings.
 */
package app.permissions

data class Contact(
	val contactId: String,
	val name: String?,
	val numbers: List<String>
)
