/*
 * A serializer module that also exposes its child serializers and its type-parameter serializers.
 * The nested defaults helper returns the shared empty array.
 */
package serialization;

import serializer.SerializerModule;

public interface GenericSerializer extends SerializerModule {
    SerializerModule[] childSerializers();

    SerializerModule[] typeParametersSerializers();

    abstract class GenericSerializerDefaults {
        public static SerializerModule[] defaultSerializers(GenericSerializer generic) {
            // Ignores its argument, and every call returns the same shared zero-length instance.
            return EmptyArrays.emptyDescriptors;
        }
    }
}
