/*
 * Wraps an Int to give four named constants, 0 to 3; the private value means instances can only be
 * compared with each other.
 */
package graphics

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
inline class StyleConstants(private val value: Int) {

    companion object {
        val STYLE_A = StyleConstants(0)
        val STYLE_B = StyleConstants(1)
        val STYLE_C = StyleConstants(2)
        val STYLE_D = StyleConstants(3)
    }
}
