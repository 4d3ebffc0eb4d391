package time

import kotlin.time.Duration as Timestamp
import kotlin.time.TimeMark

/**
 * Time source that reads [NanoClock] and hands out [ValueTimeMark]s holding the raw reading.
 */
public object MonotonicTimeSource : TimeSource {
  /**
   * Marks carry only the raw reading, so any two marks from this source can be compared and
   * subtracted.
   */
  override fun now(): TimeMark = ValueTimeMark(reading())

  public fun reading(): Long = NanoClock.read()

  override fun toString(): String = NanoClock.toString()


  /**
   * A time mark that holds only the clock [reading]. Elapsed time and differences between marks
   * are computed by [NanoClock].
   */
  public class ValueTimeMark(public open val reading: Long): TimeMark {
    /**
     * Returns the amount of time passed from measuring [this] time mark.
     */
    override fun elapsedNow(): Timestamp {
      return elapsedNanos(reading)
    }

    // Equality uses the reading alone, which keeps it consistent with hashCode.
    override fun equals(other: Any?): Boolean {
       return equalsReading(reading ,other)
    }

    override fun hashCode(): Int = hashReading(reading)

    override fun toString(): String = describe(reading)

    /**
     * @return the time between this mark reading and the current clock value.
     */
    private fun elapsedNanos(reading: Long): Timestamp  {
      return NanoClock.elapsedFrom(reading)
    }

    /**
     * Two marks are equal when both are [ValueTimeMark]s with the same reading.
     */
    private fun equalsReading(reading: Long, other: Any?): Boolean  {
      if (other !is ValueTimeMark) return false
      return reading == other.reading
    }

    // Finite unless the elapsed time NanoClock reports from this reading is infinite.
    public fun isFinite(): Boolean = !elapsedNanos(reading).isInfinite()

    private fun hashReading(reading: Long): Int = reading.hashCode()

    private  fun minusMark(reading: Long, other: TimeMark): Timestamp {
      // Throws IllegalArgumentException for any other TimeMark implementation, because its reading
      // cannot be assumed to come from NanoClock.
      require(other is ValueTimeMark) {
        "Subtracting or comparing time marks from different time sources is not possible: ${describe(reading)} and $other"
      }
      // NanoClock computes the difference from the two raw readings; the marks do no arithmetic
      // themselves.
      return differenceNanos(reading, other.reading)
    }

    private fun differenceNanos(reading:Long, other: Long): Timestamp {
      return NanoClock.differenceNanos(reading,other )
    }

    private fun describe(reading: Long): String = "ValueTimeMark(reading=$reading)"

    // The shifted reading comes from NanoClock, and plus wraps it in a new mark, leaving this one
    // unchanged.
    private fun plusNanos(reading: Long, duration: Timestamp): Long {
      return NanoClock.plusNanos(reading,duration)
    }

    /**
     * Returns the amount of time between this and the specified time mark [other].
     *
     * Throws [IllegalArgumentException] if [other] is not a [ValueTimeMark].
     */
    public operator fun minus(other: TimeMark): Timestamp = minusMark(reading,other)

    /**
     * Returns the amount of time between this and the specified time mark [other].
     */
    public operator fun minus(other: ValueTimeMark): Timestamp = differenceNanos(reading, other.reading)

    /**
     * Returns a time mark whose reading is this mark's reading shifted by [duration].
     */
   override fun plus(duration: Timestamp): ValueTimeMark = ValueTimeMark(plusNanos(reading, duration))
  }
}
