/*
 * Holds one shared contextual module, built once at class load from five maps from MapBuilders and
 * a false flag. getInstance returns that same object every time.
 */
package serialization2;

import collections.MapBuilders;

import java.util.Map;

public abstract class SerializerModules {
    public static final ContextualSerializerModule instance;

    public static final ContextualSerializerModule getInstance() {
        return instance;
    }

    static {
        Map map = MapBuilders.newMap();
        Map newMap = MapBuilders.newMap();
        instance = new ContextualModuleImpl(map, MapBuilders.newMap(), MapBuilders.newMap(), newMap, MapBuilders.newMap(), false);
    }
}
