/*
 * Continuation used when SuspendingTask.execute suspends. When resumed, it stores the result, sets
 * the top bit of label and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask this$0;

    public SuspendingContinuation(SuspendingTask task, Continuation continuationArg) {
        super(continuationArg);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.execute(this);
        // A suspension marker is returned as is, and any other outcome is wrapped in
        // ResultWrapper.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
