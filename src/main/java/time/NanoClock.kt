/*
 * Readings are plain Long offsets from a base captured once. The helpers turn the difference
 * between two readings into a Duration or move a reading by a Duration.
 */
package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The clock that [MonotonicTimeSource] reads: nanoseconds since this object was loaded.
 */
object NanoClock {
    private val baseNanos = System.nanoTime()

    /**
     * Subtracting the base keeps readings small, so the first read after initialization is close
     * to zero.
     */
    fun read(): Long = System.nanoTime() - baseNanos

    fun elapsedFrom(reading: Long): Duration = (read() - reading).nanoseconds

    fun differenceNanos(reading: Long, other: Long): Duration = (reading - other).nanoseconds

    /**
     * inWholeNanoseconds drops any fraction of a nanosecond, and the Long sum wraps silently if it
     * overflows.
     */
    fun plusNanos(reading: Long, duration: Duration): Long = reading + duration.inWholeNanoseconds

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
