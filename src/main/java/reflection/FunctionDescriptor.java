package reflection;

import functions.Member;

public interface FunctionDescriptor extends Callable, Member {


    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclared from Callable with the same signature and meaning.
     */
    @Override
    boolean isSuspend();

}
