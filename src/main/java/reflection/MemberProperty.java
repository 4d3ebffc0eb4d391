/*
 * A property read without a receiver: get and getDelegate take no argument, and the property and
 * its getter also act as zero-argument functions.
 */
package reflection;

import kotlin.jvm.functions.Function0;

public interface MemberProperty extends Property, Function0 {

    Object get();

    Object getDelegate();

    MemberGetter getGetter();

    interface MemberGetter extends Property.PropertyAccessor, Function0 {
    }
}
