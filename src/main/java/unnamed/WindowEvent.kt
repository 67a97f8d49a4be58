/*
 * Sealed set of window lifecycle events. Attach, metrics changes and topology changes each carry a
 * millisecond timestamp, while Reset and Detached are singletons with no payload.
 */
package unnamed

import com.midelor.adaptive.api.WindowFeature
import com.midelor.adaptive.api.WindowMetricsState

/** 窗口事件。 */
sealed class WindowEvent {
    /** 附加事件。 */
    data class Attach(val metrics: WindowMetricsState, val atMillis: Long) : WindowEvent()
    object Reset : WindowEvent()
    /** 收到新的窗口量度。 */
    data class MetricsChanged(val metrics: WindowMetricsState, val atMillis: Long) :
        WindowEvent()

    /** 收到新的拓扑信息。 */
    data class TopologyChanged(val features: List<WindowFeature>, val atMillis: Long) :
        WindowEvent()

    object Detached : WindowEvent()
}
