/*
 * Factory that returns a new ConcurrentHashMap sized from the given initial capacity.
 */
package io;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentMaps {

    public static final Map newConcurrentMap(int capacity) {
        return new ConcurrentHashMap(capacity);
    }
}
