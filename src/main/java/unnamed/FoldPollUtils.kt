/*
 * Suspending helpers that follow one bid, by its id, across successive Main event passes of a
 * DensityContinuation. awaitNextItem waits pass by pass until the tracked bid moves or ends;
 * collectWhile calls it repeatedly, feeding each moved bid to a callback and resuming from that
 * bid's id. awaitWithTimeout instead runs a BidWatchBlock under the layout's long-press timeout.
 * All three start with isUnavailable, which rejects an id that is absent from the current snapshot
 * or not ready.
 */
package unnamed

/** Helpers that await bid updates from a pass-based event source. */
object FoldPollUtils {

  /** Waits until the tracked bid moves or ends; returns it unless it is gone or cancelled. */
  @JvmStatic
  suspend fun awaitNextItem(
    pt: DensityContinuation,
    timestamp: Long
  ): PendingBid? = when {
    isUnavailable(pt.scope.snapshot, timestamp) -> null

    else -> {
      val currentId = LongRef().apply { value = timestamp }
      var snapshot = pt.awaitPass(EventPass.Main)
      var found: PendingBid? = null

      while (true) {
        // The id can change inside the loop, so each pass looks the bid up again by the current
        // id.
        val item = snapshot.bids.firstOrNull { BidId.sameId(it.timestamp, currentId.value) }

        if (item == null) return null
        found = item

        // When the tracked bid has ended, the loop follows the first ready bid in the same pass;
        // if there is none, the ended bid is returned.
        if (BidChecks.isFullyConsumed(item)) {
          // Follow another ready bid when the tracked one has ended
          val next = snapshot.bids.firstOrNull { it.isReady } ?: break
          currentId.value = next.timestamp
        } else if (!Offset.isEqual(BidChecks.positionDelta(item, true), 0L)) {
          break
        }

        snapshot = pt.awaitPass(EventPass.Main)
      }

      when {
        found == null || found.isCancelled() -> null
        else -> found
      }
    }
  }

  @JvmStatic
  suspend fun awaitWithTimeout(
    pt: DensityContinuation,
    timestamp: Long
  ): PendingBid? = when {
    isUnavailable(pt.scope.snapshot, timestamp) -> null

    else -> {
      val timeoutTarget = pt.scope.snapshot.bids.firstOrNull { BidId.sameId(it.timestamp, timestamp) }

      when (timeoutTarget) {
        null -> null

        else -> {
          val resultRef = RefHolder<PendingBid?>(0)
          val currentRef = RefHolder<PendingBid?>(0)
          currentRef.value = timeoutTarget
          val time = pt.layoutDensity.longPressTimeoutMillis

          try {
            pt.runWithDelay(time, BidWatchBlock(currentRef, resultRef))
          } catch (e: TimeoutCancellation) {
            // A timeout is the expected exit: it returns whatever the watch block stored, falling
            // back to the bid it started with.
            return resultRef.value ?: timeoutTarget
          }

          // Reached only when the watch block finishes before the timeout.
          null
        }
      }
    }
  }

  @JvmStatic
  suspend fun collectWhile(
    pt: DensityContinuation,
    fromTimestamp: Long,
    f: (PendingBid) -> Unit
  ): Boolean {
    var current = fromTimestamp
    while (true) {
      // Returns false if the bid vanished or was cancelled, and true once it ends normally.
      val next = awaitNextItem(pt, current) ?: return false
      if (BidChecks.isFullyConsumed(next)) return true
      f(next)
      current = next.timestamp
    }
  }

  @JvmStatic
  fun isUnavailable(snapshot: BidSnapshot, id: Long): Boolean {
    val bid = snapshot.bids.firstOrNull { BidId.sameId(it.timestamp, id) }
    return !(bid != null && bid.isReady)
  }

  const val scaleFactor = 0.125f / 18.0f
}
