package app.coroutine;

public abstract class CoroutineSupport extends CoroutineIntrinsics {

    /**
     * Exposes the suspended marker to Java callers through a static method.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
