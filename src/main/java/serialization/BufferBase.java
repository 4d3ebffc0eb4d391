/*
 * Abstract holder of a buffer and its capacity. Subclasses supply the buffer and the capacity
 * getter and setter, and the static bridge below works out the capacity argument before calling
 * setCapacity.
 */
package serialization;

public abstract class BufferBase {
    public abstract int getCapacity();

    public abstract void setCapacity(int i);

    public abstract Object getBuffer();

    // Default-argument bridge: bit 0 of defaultsMask means the capacity argument was omitted.
    public static void ensureCapacityDefaults(BufferBase bufferBase, int capacity, int defaultsMask, Object obj) {
        // A non-null trailing argument is rejected with UnsupportedOperationException before the
        // capacity is touched.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        } else if ((defaultsMask & 1) != 0) {
            // When the default applies, capacity grows by one from its current value, so 8 becomes
            // 9, and the passed capacity is ignored.
            bufferBase.setCapacity(bufferBase.getCapacity() + 1);
        } else {
            bufferBase.setCapacity(capacity);
        }
    }
}
