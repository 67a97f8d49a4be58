package unnamed

import com.midelor.adaptive.api.FoldPosture
import com.midelor.adaptive.api.WindowFeature

/**
 * A posture change that the fold reducer holds back until commitAtMillis, with the features it
 * brings and the time it was seen.
 */
internal data class PendingChange(
    val posture: FoldPosture,
    val features: List<WindowFeature>,
    val seenAtMillis: Long,
    val commitAtMillis: Long,
)
