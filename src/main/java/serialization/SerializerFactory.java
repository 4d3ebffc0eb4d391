/*
 * Looks up the serializer module for a given class identifier.
 */
package serialization;

import reflection.Identifier;
import serializer.SerializerModule;

public interface SerializerFactory {
    SerializerModule serializerFor(Identifier clazz);
}
