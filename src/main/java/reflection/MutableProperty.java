package reflection;

import callbacks.ClickCallback;

public interface MutableProperty extends MemberProperty, Property {
    void set(Object value);

    Setter getSetter();

    /**
     * The setter is an accessor that also acts as a ClickCallback.
     */
    interface Setter extends Accessor, ClickCallback {
    }
}
