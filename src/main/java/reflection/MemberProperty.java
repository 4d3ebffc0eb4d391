package reflection;

import callbacks.ActionCallback;

public interface MemberProperty extends Property, ActionCallback {

    /**
     * Reads the value without a receiver, unlike ExtensionProperty.get, which takes one.
     */
    Object get();

    Object getDelegate();

    MemberGetter getGetter();

    interface MemberGetter extends Property.PropertyAccessor, ActionCallback {
    }
}
