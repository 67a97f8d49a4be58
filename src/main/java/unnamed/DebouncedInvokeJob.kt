package unnamed

/** A coroutine job that invokes an action with a state and the offset taken from a bid. */
class DebouncedInvokeJob(
  val action: suspend (FoldState, Offset) -> Unit,
  val state: FoldState,
  val config: PendingBid
) {
  /** Invokes the action with the bid's packed offset. */
  suspend fun run() = action(state, Offset(config.packedOffset))
}
