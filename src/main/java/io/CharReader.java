/*
 * Single-method contract for reading characters into a slice of a caller-supplied char array.
 */
package io;

public interface CharReader {

    int read(char[] buffer, int offset, int count);
}
