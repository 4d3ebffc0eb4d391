/*
 * Builds a serializer for a class from the serializers of its type arguments.
 */
package serialization;

import java.util.List;

import reflection.Identifier;

public interface ContextualSerializerFactory {
    Object createSerializer(Identifier clazz, List typeArgumentsSerializers);
}
