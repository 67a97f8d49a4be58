/*
 * Pure reducer that turns window events into a new ReducerState plus a flag mask and follow-up
 * actions, without mutating its input. Attach, metrics and topology events older than
 * lastEventMillis are ignored. Posture and feature changes from topology events are debounced:
 * they are stored as a PendingChange due at now + debounceMs, and a Schedule action is emitted.
 * The pending change is committed by a Detached event, by a topology event arriving after the
 * deadline, or by a metrics event that switches layout mode. Reset forces a known, NORMAL,
 * feature-free state.
 */
package unnamed

import com.midelor.adaptive.api.FeatureOrientation
import com.midelor.adaptive.api.FeatureState
import com.midelor.adaptive.api.FoldPosture
import com.midelor.adaptive.api.TopologyStatus
import com.midelor.adaptive.api.WindowFeature

/** Reduces window events into reducer state; result flags mark changed metrics (1), topology (2) and posture (4). */
object FoldStateReducer {

  /**
   * Read each time a change is scheduled, so changing it affects only later deadlines; for
   * example, a topology event at now 1000 is committed at 1120.
   */
  @JvmStatic
  var debounceMs: Long = 120L

  internal fun reduce(
    ps: ReducerState,
    event: WindowEvent,
    clock: Clock
  ): ReduceResult = when (event) {
    is WindowEvent.Attach -> reduceAttach(ps, event)
    is WindowEvent.MetricsChanged -> reduceMetrics(ps, event)
    is WindowEvent.TopologyChanged -> reduceTopology(ps, event, clock.nowMillis())
    // Commits the pending change stamped with the existing lastEventMillis; with nothing pending,
    // the state is unchanged.
    WindowEvent.Detached -> commitPending(ps)
    WindowEvent.Reset -> applyNoEventTimeout(ps)
  }

  private fun reduceAttach(ps: ReducerState, event: WindowEvent.Attach): ReduceResult {
    // Only strictly older events are dropped; an event with an equal timestamp still applies.
    if (event.atMillis < ps.lastEventMillis) return noChange(ps)

    val nextMetrics = event.metrics
    val nextTopology = TopologyStatus.UNKNOWN
    val nextPosture = FoldPosture.UNKNOWN
    val nextFeatures = EmptyLists.EMPTY
    val nextState = ReducerState(
      metrics = nextMetrics,
      topologyStatus = nextTopology,
      posture = nextPosture,
      features = nextFeatures,
      pending = null,
      lastEventMillis = event.atMillis
    )

    val metricsChanged = event.metrics != ps.metrics
    // Because Attach resets to UNKNOWN, topology counts as changed if it was KNOWN before or if
    // any features were set.
    val topologyChanged = ps.topologyStatus != nextTopology ||
            ps.features.isNotEmpty()
    val postureChanged = ps.posture != nextPosture
    var flags = if (metricsChanged) 1 shl 0 else 0
    if (topologyChanged) flags = flags or (1 shl 1)
    if (postureChanged) flags = flags or (1 shl 2)

    // When nothing differs, the old state is kept as is, including any pending change and the old
    // lastEventMillis.
    return when (flags) {
      0 -> noChange(ps)
      else -> ReduceResult(nextState, flags, listOf(FoldAction.Update))
    }
  }

  private fun reduceMetrics(
    ps: ReducerState,
    event: WindowEvent.MetricsChanged
  ): ReduceResult {
    if (event.atMillis < ps.lastEventMillis) return noChange(ps)

    var posture = ps.posture
    var features = ps.features
    var topologyStatus = ps.topologyStatus
    var pendingChange = ps.pending
    var flags = 0
    val actions = mutableListOf<FoldAction>()

    val metrics = when {
      event.metrics == ps.metrics -> ps.metrics
      else -> {
        flags = flags or (1 shl 0)
        event.metrics
      }
    }

    // A layout mode switch commits the pending change at once
    if (pendingChange == null || event.metrics == ps.metrics) Unit
    else if (event.metrics.layoutMode != ps.metrics.layoutMode) {
      // Committing makes the status KNOWN, so a still-UNKNOWN status raises both flags even when
      // the pending values match the current ones.
      if (pendingChange.features != features ||
        topologyStatus == TopologyStatus.UNKNOWN) {
        flags = flags or (1 shl 1)
      }
      if (pendingChange.posture != posture ||
        topologyStatus == TopologyStatus.UNKNOWN) {
        flags = flags or (1 shl 2)
      }
      posture = pendingChange.posture
      features = pendingChange.features
      topologyStatus = TopologyStatus.KNOWN
      pendingChange = null
      // Only this commit path adds an action; a plain metrics change reports flag 1 with no
      // actions.
      actions.add(FoldAction.Update)
    } else Unit

    // A zero mask means the metrics were equal, so the pending state and lastEventMillis are left
    // untouched.
    return when (flags) {
      0 -> noChange(ps)
      else -> ReduceResult(
        ps.copy(
          metrics = metrics,
          topologyStatus = topologyStatus,
          posture = posture,
          features = features,
          pending = pendingChange,
          lastEventMillis = event.atMillis
        ),
        flags,
        actions
      )
    }
  }

  private fun reduceTopology(
    ps: ReducerState,
    event: WindowEvent.TopologyChanged,
    nowMillis: Long
  ): ReduceResult {
    if (event.atMillis < ps.lastEventMillis) return noChange(ps)

    val features = event.features

    return when {
      features.isEmpty() -> when (ps.topologyStatus) {
        TopologyStatus.UNKNOWN -> {
          // The first empty feature report while UNKNOWN goes to NORMAL at once, with no debounce,
          // giving flags 6.
          val nextState = ps.copy(
            topologyStatus = TopologyStatus.KNOWN,
            posture = FoldPosture.NORMAL,
            features = EmptyLists.EMPTY,
            pending = null,
            lastEventMillis = event.atMillis
          )
          ReduceResult(
            nextState,
            (1 shl 1) or (1 shl 2),
            listOf(FoldAction.Update)
          )
        }
        else -> {
          // A move back to NORMAL is only scheduled and reports no flags until it is committed. If
          // the posture is already NORMAL and nothing is pending, nothing changes and
          // lastEventMillis is not updated.
          if (ps.posture != FoldPosture.NORMAL || ps.pending != null) {
            val commitAtMillis = nowMillis + debounceMs
            val pending = PendingChange(
              FoldPosture.NORMAL,
              EmptyLists.EMPTY,
              nowMillis,
              commitAtMillis
            )
            ReduceResult(
              ps.copy(pending = pending, lastEventMillis = event.atMillis),
              0,
              listOf(FoldAction.Schedule(commitAtMillis))
            )
          } else {
            noChange(ps)
          }
        }
      }
      else -> {
        val inferredPosture = resolvePosture(features)
        val pending = ps.pending
        when {
          // The deadline has passed, so the pending posture is committed, but with this event's
          // features rather than the stored ones.
          pending != null && nowMillis >= pending.commitAtMillis -> {
            commitWith(ps, pending.posture, features, event.atMillis)
          }
          // The inferred posture matches what is already pending, so the existing deadline is kept
          // and no new Schedule is sent.
          pending != null && inferredPosture == pending.posture -> {
            ReduceResult(ps.copy(lastEventMillis = event.atMillis), 0, EmptyLists.EMPTY)
          }
          // In a settled state, a feature change that keeps the same posture is applied right away
          // as flag 2.
          inferredPosture == ps.posture &&
            ps.topologyStatus == TopologyStatus.KNOWN &&
            ps.pending == null -> {
            if (features == ps.features) {
              ReduceResult(ps.copy(lastEventMillis = event.atMillis), 0, EmptyLists.EMPTY)
            } else {
              ReduceResult(
                ps.copy(features = features, lastEventMillis = event.atMillis),
                1 shl 1,
                EmptyLists.EMPTY
              )
            }
          }
          else -> {
            // Any other case replaces an older pending change, which pushes the deadline forward
            // from nowMillis.
            val commitAtMillis = nowMillis + debounceMs
            val newPending = PendingChange(
              inferredPosture,
              features,
              nowMillis,
              commitAtMillis
            )
            ReduceResult(
              ps.copy(pending = newPending, lastEventMillis = event.atMillis),
              0,
              listOf(FoldAction.Schedule(commitAtMillis))
            )
          }
        }
      }
    }
  }

  /**
   * Reset leaves metrics and lastEventMillis alone, and it reports flags only for values that
   * actually change.
   */
  private fun applyNoEventTimeout(ps: ReducerState): ReduceResult {
    var flags = 0
    if (ps.topologyStatus == TopologyStatus.UNKNOWN || ps.features.isNotEmpty()) {
      flags = flags or (1 shl 1)
    }
    if (ps.posture != FoldPosture.NORMAL || ps.topologyStatus == TopologyStatus.UNKNOWN) {
      flags = flags or (1 shl 2)
    }
    return when (flags) {
      0 -> noChange(ps)
      else -> ReduceResult(
        ps.copy(
          topologyStatus = TopologyStatus.KNOWN,
          posture = FoldPosture.NORMAL,
          features = EmptyLists.EMPTY,
          pending = null
        ),
        flags,
        EmptyLists.EMPTY
      )
    }
  }

  private fun commitPending(ps: ReducerState): ReduceResult {
    val pending = ps.pending ?: return noChange(ps)
    return commitWith(ps, pending.posture, pending.features, ps.lastEventMillis)
  }

  private fun commitWith(
    ps: ReducerState,
    posture: FoldPosture,
    features: List<WindowFeature>,
    atMillis: Long
  ): ReduceResult {
    val nextFeatures = features
    val nextTopology = TopologyStatus.KNOWN
    val nextPosture = posture

    // An UNKNOWN status forces both flags, because the commit always sets the status to KNOWN.
    val topologyChanged = nextFeatures != ps.features ||
      ps.topologyStatus == TopologyStatus.UNKNOWN
    val postureChanged = nextPosture != ps.posture ||
      ps.topologyStatus == TopologyStatus.UNKNOWN
    var flags = if (topologyChanged) 1 shl 1 else 0
    if (postureChanged) flags = flags or (1 shl 2)

    return when (flags) {
      // Even with nothing to report, the pending change is cleared and the timestamp advances.
      0 -> ReduceResult(
        ps.copy(pending = null, lastEventMillis = atMillis),
        0,
        EmptyLists.EMPTY
      )
      else -> ReduceResult(
        ps.copy(
          topologyStatus = nextTopology,
          posture = nextPosture,
          features = nextFeatures,
          pending = null,
          lastEventMillis = atMillis
        ),
        flags,
        EmptyLists.EMPTY
      )
    }
  }

  /**
   * The caller passes only non-empty lists, since first() throws on an empty one; a HALF_OPENED
   * feature takes precedence over list order.
   */
  private fun resolvePosture(features: List<WindowFeature>): FoldPosture {
    val isTableTop = features.any { it.state == FeatureState.HALF_OPENED }
    val feature = if (isTableTop) {
      features.first { it.state == FeatureState.HALF_OPENED }
    } else {
      features.first()
    }

    return PostureResolver.resolve(
      features.isNotEmpty(),
      isTableTop,
      feature.orientation == FeatureOrientation.HORIZONTAL
    )
  }

  /**
   * Returns the same state instance with mask 0 and no actions.
   */
  private fun noChange(ps: ReducerState): ReduceResult = ReduceResult(ps, 0, EmptyLists.EMPTY)
}
