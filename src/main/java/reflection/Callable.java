/*
 * Describes a callable declaration, with its modifiers, parameters, return type, type parameters
 * and visibility, and invokes it through call or callBy.
 */
package reflection;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KVisibility;
import java.util.List;
import java.util.Map;

public interface Callable extends KAnnotatedElement {
    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    Object call(Object... args);

    /**
     * Takes its arguments as a map instead of the positional array that call takes.
     */
    Object callBy(Map args);

    List getParameters();

    TypeDescriptor getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();
}
