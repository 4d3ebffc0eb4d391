package time

import kotlin.time.Duration as Timestamp

public class TimedValue(public open val value: Any?, public open val duration: Timestamp) {
  /**
   * Returns a component1 of this [TimedValue] to be used in destructuring declarations,
   *
   * e.g. `val (value, duration) = timedValue`
   */
  public operator fun component1(): Any? = value

  /**
   * Returns a component2 of this [TimedValue] to be used in destructuring declarations,
   *
   * e.g. `val (value, duration) = timedValue`
   */
  public operator fun component2(): Timestamp = duration

  /**
   * Equal only when both value and duration are equal, matching the fields that hashCode combines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimedValue) return false
    if (value != other.value) return false
    if (duration != other.duration) return false
    return true
  }

  override fun hashCode(): Int {
    // A null value hashes as 0, and the 31 multiplier mixes in duration.
    var result = value?.hashCode() ?: 0
    result = 31 * result + duration.hashCode()
    return result
  }
  override fun toString(): String = "TimedValue(value=$value, duration=$duration)"
}
