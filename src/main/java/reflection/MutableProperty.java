/*
 * Adds set and a setter accessor, usable as a one-argument function, to a property read without a
 * receiver.
 */
package reflection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty;

public interface MutableProperty extends MemberProperty, Property {
    void set(Object value);

    Setter getSetter();

    interface Setter extends KMutableProperty.Setter, Function1 {
    }
}
