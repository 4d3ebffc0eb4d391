/*
 * An empty abstract base class with no members or behaviour of its own.
 */
package serialization;

public abstract class SerializationBase {
}
