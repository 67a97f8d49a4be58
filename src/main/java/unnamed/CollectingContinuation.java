/*
 * Holds the suspension state of a FlowCollector2.emit call; resuming stores the result, marks the
 * label and re-enters emit with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends ContinuationArg {
    public Object value;
    public int label;
    public final FlowCollector2 collector;

    public CollectingContinuation(FlowCollector2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit lets emit tell a resumption apart from a fresh call, so it reuses
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
