/*
 * A property read through a receiver: get and getDelegate take that receiver, and the property and
 * its getter also act as one-argument functions.
 */
package reflection;

import kotlin.jvm.functions.Function1;

public interface ExtensionProperty extends Property, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    ExtensionGetter getGetter();

    interface ExtensionGetter extends Property.PropertyAccessor, Function1 {}
}
