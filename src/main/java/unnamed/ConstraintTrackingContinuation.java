/*
 * When resumed, keeps the incoming value in result, sets the top bit of label, and calls
 * ConstraintTrackingWorker.d again for the same worker. It passes itself as the continuation and
 * null for the other three arguments.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Continuation that re-enters ConstraintTrackingWorker's suspending helper when resumed.
 */
public final class ConstraintTrackingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingContinuation(ConstraintTrackingWorker worker, Continuation2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.d(this.worker, null, null, null, this);
    }
}
