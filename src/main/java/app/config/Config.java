/*
 * Holds a shared singleton whose getText decodes a fixed constant through StringTableC.
 */
package app.config;

import app.text.StringTableC;

public final class Config {
    public static final Config instance = new Config();

    public String getText() {
        return StringTableC.decode(-1709527648L);
    }

}
