package coroutines;

public abstract class ExceptionChecker {

    public static final void throwIfNotSame(CancelledException e, Object expectedTransparentHandle) {
        // Swallows e only when its owner is this exact handle (identity comparison).
        if (e.owner != expectedTransparentHandle) throw e;
    }

}
