/*
 * Wraps an Int to give three named constants, 0 to 2; the value is private, so callers can only
 * compare instances.
 */
package graphics

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
inline class ModeConstants(private val value: Int) {

    companion object {
        val MODE_A = ModeConstants(0)
        val MODE_B = ModeConstants(1)
        val MODE_C = ModeConstants(2)
    }
}
