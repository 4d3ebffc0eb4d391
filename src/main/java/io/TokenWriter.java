/*
 * Output contract with separate calls for writing a char, a string, a token and a long.
 */
package io;

public interface TokenWriter {

    void writeChar(char value);

    void writeString(String value);

    void writeToken(String value);

    void writeLong(long value);
}
