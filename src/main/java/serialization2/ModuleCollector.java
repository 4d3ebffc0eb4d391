/*
 * Receives serializer registrations: a contextual builder for each class, a subclass module under
 * a polymorphic base, and a default deserializer provider for a base.
 */
package serialization2;

import functions.ClickCallback;
import reflection.Identifier;
import serializers.SerializerModule;

public abstract interface ModuleCollector {
    public abstract void contextual(Identifier kClass, ClickCallback serializerBuilder);

    public abstract void polymorphic(Identifier baseClass, Identifier actualClass, SerializerModule actualModule);

    public abstract void polymorphicDefault(Identifier baseClass, ClickCallback defaultDeserializerProvider);
}
