package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A task whose execute suspends; SuspendingContinuation resumes it.
 */
public interface SuspendingTask {
    Object execute(Continuation continuation);
}
