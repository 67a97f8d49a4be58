/*
 * A cancellable continuation (mode 1) tied to a job; on cancellation it reports the job's own
 * failure in preference to the parent's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuation {
    public final Job continuation;

    public AwaitContinuation(Continuation completion, Job job) {
        super(1, completion);
        this.continuation = job;
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        Job job = this.continuation;
        Object state = Job.stateUpdater.get(job);
        // The root cause of a completing state is tried first; a CompletionState with no root
        // cause falls through to the CompletedExceptionally test and then to the parent.
        if (state instanceof CompletionState) {
            Throwable exception = ((CompletionState) state).getRootCause();
            if (exception != null) {
                return exception;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.getCancellationException();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
