/*
 * Continuation for a suspended FlowEmitter.emit call: on resume it stores the result, sets the
 * sign bit of label and re-enters emit, passing itself as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation extends ContinuationArg {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public FlowEmitContinuation(FlowEmitter flow, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
