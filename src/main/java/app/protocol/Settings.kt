/*
 * Holds up to ten integer settings keyed by id, with a bitmask recording which ids were explicitly
 * set so the getters can fall back to defaults. merge copies only the set entries of another
 * instance, overwriting the values here.
 */
package app.protocol

class Settings {
  // Bit i is set when values[i] holds an explicitly set value.
  var bits: Int = 0
  val values = IntArray(10)
  fun headerTableSize(): Int = if (isSet(SETTINGS_HEADER_TABLE_SIZE)) values[SETTINGS_HEADER_TABLE_SIZE] else -1
  fun initialWindowSize(): Int = if (isSet(SETTINGS_INITIAL_WINDOW_SIZE)) values[SETTINGS_INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
  fun maxConcurrentStreams(): Int = if (isSet(SETTINGS_MAX_CONCURRENT_STREAMS)) values[SETTINGS_MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
  fun maxFrameSize(defaultValue: Int): Int = if (isSet(SETTINGS_MAX_FRAME_SIZE)) values[SETTINGS_MAX_FRAME_SIZE] else defaultValue
  fun isSet(id: Int): Boolean { val value = 1 shl id; return (bits and value) != 0 }
  fun valueAt(id: Int): Int = values[id]
  /**
   * Counts the set ids, not the array length.
   */
  fun size(): Int = bits.countOneBits()
  fun merge(other: Settings) { for (i in 0..9) { if (other.isSet(i)) set(i, other.valueAt(i)) } }
  /**
   * Ids outside 0..9 are ignored: set(4, 100) sets bit 16 and stores 100 in values[4], while
   * set(12, 1) changes nothing.
   */
  fun set(id: Int, value: Int): Settings { return if (id in values.indices) { bits = bits or (1 shl id); values[id] = value; this } else this }
  companion object {
    const val SETTINGS_HEADER_TABLE_SIZE = 1; const val SETTINGS_MAX_CONCURRENT_STREAMS = 4; const val SETTINGS_INITIAL_WINDOW_SIZE = 7; const val SETTINGS_MAX_FRAME_SIZE = 5
    const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
  }
}
