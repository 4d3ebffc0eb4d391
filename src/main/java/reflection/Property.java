/*
 * A Callable with const and lateinit flags, plus a shared accessor type.
 */
package reflection;

public interface Property extends Callable {

    boolean isConst();

    boolean isLateinit();

    interface PropertyAccessor extends FunctionDescriptor {
    }
}
