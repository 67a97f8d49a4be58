/*
 * Holds an immutable snapshot of window metrics, topology status, posture and features, plus an
 * optional pending change and the time of the last event. Because it is a data class, updates are
 * made with copy.
 */
package unnamed

import com.midelor.adaptive.api.FoldPosture
import com.midelor.adaptive.api.TopologyStatus
import com.midelor.adaptive.api.WindowFeature
import com.midelor.adaptive.api.WindowMetricsState

internal data class ReducerState(
    val metrics: WindowMetricsState,
    val topologyStatus: TopologyStatus,
    val posture: FoldPosture,
    val features: List<WindowFeature>,
    val pending: PendingChange?,
    val lastEventMillis: Long,
) {
    /**
     * The caller supplies the clock reading for the initial state, and nothing here reads the time
     * itself.
     */
    companion object {
        // Starts with unknown topology and posture, no features and nothing pending.
        fun initial(metrics: WindowMetricsState, nowMillis: Long): ReducerState =
            ReducerState(
                metrics = metrics,
                topologyStatus = TopologyStatus.UNKNOWN,
                posture = FoldPosture.UNKNOWN,
                features = emptyList(),
                pending = null,
                lastEventMillis = nowMillis,
            )
    }
}
