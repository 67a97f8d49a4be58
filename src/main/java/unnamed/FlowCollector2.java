package unnamed;

/** Collects the values of a flow (suspending: it takes the caller's continuation). */
public interface FlowCollector2 {
    Object emit(Object value, CoroutineContinuation continuation);
}
