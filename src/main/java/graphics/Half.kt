/*
 * Stores a half-precision float as 16 raw bits, with IEEE ordering through compareTo and
 * conversion from Float.
 */
package graphics

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
inline class Half private constructor(private val bits: Short) : Comparable<Half> {

    override fun compareTo(other: Half): Int {
        // Sign-magnitude bits mapped to an ordered integer
        val lhs = if (bits < 0) -(bits.toInt() and 0x7fff) else bits.toInt()
        val rhs = if (other.bits < 0) -(other.bits.toInt() and 0x7fff) else other.bits.toInt()
        return lhs.compareTo(rhs)
    }

    companion object {

        val POSITIVE_INFINITY = Half (31744)

        val NEGATIVE_MAX_VALUE = Half (-1025)

        val NEGATIVE_MIN_NORMAL = Half (-31744)

        val SIXTEENTH = Half (0x2C00)

        val MAX_VALUE = Half(31743)

        val MIN_NORMAL = Half(1024)

        val MIN_VALUE = Half(1)

        val NaN = Half(32256)

        val NEGATIVE_ZERO = Half(-32768)

        val POSITIVE_ZERO = Half(0)

        /** Converts a float to half precision, rounding up on the highest dropped bit. */
        fun fromFloat(float: Float): Half {
            val bits = float.toRawBits()
            val s = bits ushr 31
            val e = bits ushr 23 and 255
            val m = bits and 0x7fffff
            var outE = 0
            var outM = 0
            // The float exponent bias is 127 and the half bias is 15, so e in 0x71..0x8e becomes
            // half exponent 1..30. Larger exponents become infinity, 0x66..0x70 gives subnormals,
            // and anything smaller leaves a signed zero.
            when (e) {
                0xff -> {
                    if (m != 0) {
                        // A NaN keeps only the quiet bit, so every NaN payload is reduced to that
                        // one bit.
                        outM = 0x200
                    }
                    outE = 0x1f
                }
                in 0x8f..0xfe -> {
                    outE = 0x1f
                }
                in 0x71..0x8e -> {
                    outM = m shr 13
                    outE = e - 0x70
                    // Bit 0x1000 is the highest of the 13 dropped bits. For outE 30 with outM
                    // 0x3ff, the rounded value is 0x7c00, which carries over to infinity.
                    if ((bits and 0x1000) != 0) {
                        // Rounding may carry into the exponent
                        val rounded = (outE shl 10 or outM) + 1
                        outE = rounded shr 10
                        outM = rounded and 0x3ff
                    }
                }
                in 0x66..0x70 -> {
                    // The implicit leading 1 is restored before shifting; adding 0x2000 rounds on
                    // bit 12 before the final shift by 13.
                    val shifted = (0x800000 or m) shr (0x71 - e)
                    outM = (if ((shifted and 0x1000) != 0) shifted + 0x2000 else shifted) shr 13
                }
            }
            return Half((s shl 15 or (outE shl 10) or outM).toShort())
        }
    }

}
