/*
 * Holds one static a2_2 built by c0_2.i from a factory, defaultSet, that always returns null.
 */
package app.util;

import b1.a2_2;
import b1.c0_2;

import java.util.Set;

public abstract class DefaultSetHolder {
    public static final a2_2 setHolder = c0_2.i(
            DefaultSetHolder::defaultSet
    );

    public static final Set defaultSet() {
        return null;
    }

    public static final a2_2 getSetHolder() {
        return setHolder;
    }
}
