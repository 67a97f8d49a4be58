package unnamed;

/**
 * Base of the continuations that the Kotlin compiler writes for a suspend function: it keeps the
 * caller's continuation, and invokeSuspend calls the function again to go on after a suspension.
 */
public abstract class ContinuationArg implements CoroutineContinuation {
    public final Object completion;

    public ContinuationArg(Object completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
