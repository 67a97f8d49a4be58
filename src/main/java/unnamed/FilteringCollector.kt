/*
 * Forwards flow values downstream in one of two modes. The constructor used sets kind and stores
 * state and predicate as untyped fields, which emit casts back to their real types. Mode 0 drops
 * values until the predicate first fails. Mode 1 ignores the incoming value and emits what
 * ListFactory.build returns for the observed state and reader.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector : FlowCollector<Any?> {
    val kind: Int
    val downstream: FlowCollector<Any?>
    val state: Any
    val predicate: Any

    constructor(downstream: FlowCollector<Any?>, state: ObservedState, predicate: StateReader) {
        kind = 1
        this.downstream = downstream
        this.state = state
        this.predicate = predicate
    }

    constructor(state: BooleanHolder, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 0
        this.state = state
        this.downstream = downstream
        this.predicate = predicate
    }

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // Once one value has failed the predicate, every later value is passed on unchecked.
            if ((state as BooleanHolder).value) {
                downstream.emit(value)
                return
            }
            val keep = (predicate as suspend (Any?) -> Boolean).invoke(value)
            // The first failing value is emitted itself, while the values that passed before it
            // are dropped.
            if (!keep) {
                (state as BooleanHolder).value = true
                downstream.emit(value)
            }
        } else {
            val source = state as ObservedState
            val reader = predicate as StateReader
            downstream.emit(ListFactory.build(source, true, reader))
        }
    }
}
