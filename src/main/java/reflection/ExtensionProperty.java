package reflection;

import callbacks.ClickCallback;

public interface ExtensionProperty extends Property, ClickCallback {
    /**
     * Reads the property's value for the given receiver object.
     */
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    ExtensionGetter getGetter();

    interface ExtensionGetter extends Property.PropertyAccessor, ClickCallback {}
}
