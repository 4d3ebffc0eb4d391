/*
 * Defines a labelled key with an enabled flag and a two-value merge function. The flag can be set
 * only through the secondary constructors. mergeValues applies the merge function, and dispatch
 * passes the value to the dispatcher.
 */
package accessibility

import reflection.Property

class AccessibilityKey(
    val label: String,
    private val merge: (Any?, Any?) -> Any? = DefaultMerge
) {
    var enabled: Boolean = false
        private set

    constructor(label: String, enabled: Boolean) : this(label) {
        this.enabled = enabled
    }

    constructor(label: String, enabled: Boolean, merge: (Any?, Any?) -> Any?) : this(label, merge) {
        this.enabled = enabled
    }

    object DefaultMerge : (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // Keeps the current value unless it is null: (null, 5) gives 5 and (3, 5) gives 3.
            return if (p1 != null) p1 else p2
        }
    }

    fun mergeValues(current: Any?, new: Any?): Any? {
        return merge.invoke(current, new)
    }


    fun dispatch(
        dispatcher: KeyDispatcher,
        key: Property<Any?>,
        value: Any?
    ) {
        dispatcher.set(this, value)
    }


    override fun toString() = "AccessibilityKey: $label"
}
