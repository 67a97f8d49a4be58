package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import com.midelor.adaptive.api.AdaptiveWindowListener
import com.midelor.adaptive.api.AdaptiveWindowState
import com.midelor.adaptive.api.FeatureOrientation
import com.midelor.adaptive.api.FeatureState
import com.midelor.adaptive.api.FoldPosture
import com.midelor.adaptive.api.MetricsSource
import com.midelor.adaptive.api.WindowBounds
import com.midelor.adaptive.api.WindowFeature
import com.midelor.adaptive.api.WindowMetricsState
import com.midelor.adaptive.api.WindowTopologyState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The time that the adaptive window service's events and timers use. */
interface Clock {
    fun nowMillis(): Long
}

/** The main looper's clock, the one that its handler's delays count in. */
class DefaultClock : Clock {
    override fun nowMillis(): Long = SystemClock.uptimeMillis()
}

/** Measures an activity's window. */
interface MetricsProvider {
    fun currentMetrics(activity: Activity): WindowMetricsState
}

/** The window's bounds from AndroidX window, in dp by the activity's density, with the layout mode of its width. */
class DefaultMetricsProvider : MetricsProvider {
    override fun currentMetrics(activity: Activity): WindowMetricsState {
        val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        val density = activity.resources.displayMetrics.density
        val widthDp = if (density > 0f) bounds.width() / density else 0f
        val heightDp = if (density > 0f) bounds.height() / density else 0f
        return WindowMetricsState(
            WindowBounds(bounds.width(), bounds.height(), widthDp, heightDp),
            LayoutModeResolver.INSTANCE.resolve(widthDp),
            MetricsSource.WINDOW_METRICS,
            false
        )
    }
}

/** Hears an activity's fold features. */
interface TopologyListener : SubscriptionListener

/** Collects each subscribed activity's fold features from AndroidX window's tracker. */
class ActivityCollector {
    private val jobs = HashMap<Activity, Job>()

    fun start(activity: Activity, listener: SubscriptionListener) {
        jobs[activity] = CoroutineScope(Dispatchers.Main).launch(block = FoldStateRunner(0, FoldState {
            WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect { info ->
                listener.onTopology(info.displayFeatures.filterIsInstance<FoldingFeature>().map {
                    WindowFeature(
                        it.bounds,
                        if (it.state == FoldingFeature.State.HALF_OPENED) FeatureState.HALF_OPENED else FeatureState.FLAT,
                        if (it.orientation == FoldingFeature.Orientation.HORIZONTAL) FeatureOrientation.HORIZONTAL else FeatureOrientation.VERTICAL
                    )
                })
            }
        }))
    }

    fun stop(activity: Activity) {
        jobs.remove(activity)?.cancel()
    }
}

/** The adaptive window's listeners, each told of a new state on the main handler. */
class WindowListenerRegistry(private val handler: Handler) {
    private val listeners = LinkedHashSet<AdaptiveWindowListener>()

    fun add(listener: AdaptiveWindowListener) {
        listeners.add(listener)
    }

    fun remove(listener: AdaptiveWindowListener) {
        listeners.remove(listener)
    }

    fun dispatch(state: AdaptiveWindowState) {
        for (listener in listeners.toList()) {
            handler.post { if (listener in listeners) listener.onWindowStateChanged(state) }
        }
    }
}

internal object AdaptiveMappers {
    /** A copy of the feature: its Rect may change later. */
    fun toSnapshot(feature: WindowFeature): WindowFeature = feature.copy(bounds = Rect(feature.bounds))

    fun toPublicState(state: ReducerState): AdaptiveWindowState =
        AdaptiveWindowState(state.metrics, WindowTopologyState(state.topologyStatus, state.posture, state.features))
}

/** What the reducer asks of the service's timers. */
sealed class FoldAction {
    /** The state is committed: no timer is needed. */
    object Update : FoldAction()

    /** A pending change is to be committed at [atMillis]. */
    data class Schedule(val atMillis: Long) : FoldAction()

    /** The no-event fallback is to fire at [atMillis]. */
    data class NoEvent(val atMillis: Long) : FoldAction()
}

/** The next state, what changed in it (1 metrics, 2 topology, 4 posture) and the timers it asks for. */
internal data class ReduceResult(val next: ReducerState, val mask: Int, val timerRequests: List<FoldAction>)

object EmptyLists {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}

object PostureResolver {
    /** No fold is NORMAL; a half-opened fold is TABLE_TOP when horizontal, else BOOK; an open fold is FLAT. */
    fun resolve(hasFeatures: Boolean, isHalfOpened: Boolean, isHorizontal: Boolean): FoldPosture = when {
        !hasFeatures -> FoldPosture.NORMAL
        isHalfOpened -> if (isHorizontal) FoldPosture.TABLE_TOP else FoldPosture.BOOK
        else -> FoldPosture.FLAT
    }
}

object AdaptiveDiagnostics {
    private const val TAG = "AdaptiveWindow"

    fun startupLog() {
        Log.i(TAG, "adaptive window service started")
    }

    fun format(state: AdaptiveWindowState?, mask: Int, source: String): String =
        "state=$state lastMask=$mask lastSource=$source"
}
