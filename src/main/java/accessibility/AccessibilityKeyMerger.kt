/*
 * Merges two AccessibilityInfo values field by field. Label and role come from the first value
 * unless it or that field is null, and otherwise from the second.
 */
package accessibility

object AccessibilityKeyMerger : (AccessibilityInfo?, AccessibilityInfo) -> AccessibilityInfo {

    fun mergeKeys(current: AccessibilityInfo?, new: AccessibilityInfo): AccessibilityInfo {
        return AccessibilityInfo(
            current?.label ?: new.label,
            current?.role ?: new.role
        )
    }

    override fun invoke(
        child: AccessibilityInfo?,
        parent: AccessibilityInfo
    ): AccessibilityInfo {
        return mergeKeys(child, parent)
    }

}
