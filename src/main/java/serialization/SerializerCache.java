package serialization;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds cached entries in a concurrent map.
 */
public final class SerializerCache {
    /**
     * Raw map type, so keys and values are unchecked; single operations need no external lock.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getCache(SerializerCache serializerCache) {
        return serializerCache.cache;
    }
}
