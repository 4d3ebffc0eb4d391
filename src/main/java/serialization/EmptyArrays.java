/*
 * Holds one shared zero-length SerializerModule array for returning "no serializers".
 */
package serialization;

import serializer.SerializerModule;

public abstract class EmptyArrays {
    public static final SerializerModule[] emptyDescriptors = new SerializerModule[0];
}
