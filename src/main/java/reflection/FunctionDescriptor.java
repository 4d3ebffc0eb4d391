/*
 * Adds function-only flags (external, infix, inline, operator) to Callable and marks the type as a
 * function.
 */
package reflection;

import kotlin.Function;

public interface FunctionDescriptor extends Callable, Function {


    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();

}
