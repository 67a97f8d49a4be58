package unnamed;

/** Emits values to a flow (suspending: it takes the caller's continuation). */
public interface FlowEmitter {
    Object emit(Object value, CoroutineContinuation continuation);
}
