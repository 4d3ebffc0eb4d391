/*
 * Decodes a string by key against this class's table using StringCipher.
 */
package app.text;

public abstract class StringTableA {
   public static final String[] values = {""};

   public static String decode(long key) {
      return StringCipher.decodeString(key, values);
   }
}
