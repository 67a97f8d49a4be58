package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A job that applies a transformation to a value and emits the result to a flow collector. */
class MapAndEmitJob(
  val mapper: suspend (Any?) -> Any?
) {
  /** Transforms the input value and emits it to the downstream collector. */
  suspend fun run(upstream: FlowCollector<Any?>, value: Any?) {
    // The mapper runs before emit, so a throwing mapper emits nothing.
    upstream.emit(mapper(value))
  }
}
