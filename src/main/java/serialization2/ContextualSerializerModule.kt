package serialization2

import reflection.TypeId
import serialization.PolymorphicDeserializer
import serialization.PolymorphicSerializer
import serialization.Serializer

/**
 * Looks up serializers for classes, either contextually or polymorphically.
 */
public abstract class ContextualSerializerModule {
  public abstract fun install(other: SerializerModule): Unit
  /**
   * Returns the contextual [Serializer] for [baseClass].
   *
   * @param baseClass type for which the serializer is requested.
   * @param typeArgumentsSerializers serializers used for the type arguments of [baseClass]; empty by default.
   */
  public abstract fun getContextual(baseClass: TypeId<*>, typeArgumentsSerializers: List<Serializer<*>> = emptyList()): Serializer<*>?
  public abstract fun isEnabled(): Boolean
  /**
   * Returns the polymorphic lookup result for [baseClass] by the serialized class name.
   */
  public abstract fun getPolymorphic(baseClass: TypeId<*>, serializedClassName: String): PolymorphicDeserializer<*>?
  /**
   * Returns the polymorphic lookup result for [baseClass] by the runtime [value].
   */
  public abstract fun getPolymorphic(baseClass: TypeId<*>, value: Any): PolymorphicSerializer<*>?
}
