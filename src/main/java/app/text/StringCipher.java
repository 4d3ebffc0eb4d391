package app.text;

public abstract class StringCipher {
   // Steps the generator and mixes in the table character at the given position.
   public static long advance(int index, String[] table, long state) {
      long next = Mixer.mix(state);
      String chunk = table[index / 8191];
      char encoded = chunk.charAt(index % 8191);
      return next ^ ((long) encoded << 32);
   }

   // The key selects the start position and seeds the generator; the first step yields the length.
   public static String decodeString(long key, String[] table) {
      long lowMask = 4294967295L;
      long seed = Mixer.hash(key & lowMask);
      long first = Mixer.mix(seed);
      long second = Mixer.mix(first);
      long keyHigh = key >>> 32;
      long firstHigh = first >>> 32;
      long firstBits = firstHigh & 65535L;
      long partial = keyHigh ^ firstBits;
      long secondShifted = second >>> 16;
      long secondBits = secondShifted & 4294901760L;
      long combined = partial ^ secondBits;
      int start = (int) combined;
      long state = advance(start, table, second);
      long charMask = 65535L;
      long length = (int) (state >>> 32 & charMask);
      char[] chars = new char[(int) length];

      int i = 0;
      while (true) {
         int count = chars.length;
         if (i >= count) {
            break;
         }
         int position = start + 1 + i;
         state = advance(position, table, state);

         char decoded = (char) ((int) (state >>> 32 & 65535L));
         chars[i] = decoded;
         ++i;
      }

      return new String(chars);
   }
}
