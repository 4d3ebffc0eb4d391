/*
 * Wraps two values in a kotlin Pair, keeping the first argument as the first component.
 */
package core;

import kotlin.Pair;

public abstract class ConfigParamFactory {
    public static final Pair create(Object obj, Object obj2) {
        return new Pair(obj, obj2);
    }
}
