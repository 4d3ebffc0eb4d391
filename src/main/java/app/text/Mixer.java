/*
 * Provides two integer scrambling steps used by StringCipher: mix advances a state held as two
 * 16-bit halves, and hash folds a 64-bit value to its upper 32 bits after two xor-shift and
 * multiply rounds.
 */
package app.text;

public abstract class Mixer {
   // Advances a 32-bit state held in the low bits, built from two 16-bit halves.
   public static long mix(long value) {
      short low = (short) (int) (value & 0xffffL);
      short high = (short) (int) (value >>> 16 & 0xffffL);
      short sum = (short) (rotate((short) (low + high), 9) + low);
      short xored = (short) (high ^ low);
      short shuffled = (short) ((short) (rotate(low, 13) ^ xored) ^ xored << 5);
      return (rotate(xored, 10) | (long) sum << 16) << 16 | shuffled;
   }

   /**
    * The short is sign-extended to int before both shifts, and the result is cut back to 16 bits.
    */
   public static short rotate(short value, int distance) {
      int rightShift = 32 - distance;
      int shifted = value >>> rightShift;
      return (short) (shifted | value << distance);
   }

   public static long hash(long value) {
      value ^= value >>> 33;
      long multiplier = 7109453100751455733L;
      value *= multiplier;
      value ^= value >>> 28;
      multiplier = -3808689974395783757L;
      value *= multiplier;
      int shift = 32;
      return value >>> shift;
   }
}
