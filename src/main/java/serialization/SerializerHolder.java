/*
 * Wraps one serializer module in a holder whose reference is fixed when the holder is constructed.
 */
package serialization;

import serializer.SerializerModule;

/**
 * Holds a single serializer.
 */
public final class SerializerHolder {

    public final SerializerModule serializer;

    public SerializerHolder(SerializerModule serializerModule) {
        this.serializer = serializerModule;
    }
}
