/*
 * Keeps one reduced window-metrics state for the app and publishes changes of it to listeners.
 * attach reads metrics from the activity, or falls back, to seed or update the state, then
 * subscribes a topology listener and arms a no-event timer. Topology reports, timer expiries and
 * later attaches all become WindowEvents that applyReduce runs through FoldStateReducer. The
 * reducer's timer requests turn into main-handler callbacks that later feed Detached or Reset
 * events back in. A nonzero change mask dispatches the mapped public state through the registry,
 * and attach, detach and listener changes must run on the main thread, where these timers also
 * fire.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.midelor.adaptive.api.AdaptiveWindowListener
import com.midelor.adaptive.api.AdaptiveWindowService
import com.midelor.adaptive.api.AdaptiveWindowState
import com.midelor.adaptive.api.MetricsSource
import com.midelor.adaptive.api.WindowBounds
import com.midelor.adaptive.api.WindowFeature
import com.midelor.adaptive.api.WindowMetricsState

/** Window metrics service implementing [AdaptiveWindowService]. */
class AdaptiveWindowManager(
    private val app: Application,
    private val collector: ActivityCollector,
    private val metricsProvider: MetricsProvider,
    private val clock: Clock = DefaultClock(),
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
) : AdaptiveWindowService {

    /**
     * Null until the first attach, and applyReduce ignores every event while it is null; marked
     * volatile so readers on other threads see the latest assigned state.
     */
    @Volatile
    private var reducerState: ReducerState? = null

    /**
     * Mask and source of the last reduction that changed something, reported by dump(); they stay
     * 0 and "S0" until the first such change.
     */
    private var lastMask: Int = 0
    /**
     * Pending main-handler callbacks; each kind is cancelled before it is re-armed, so at most one
     * of each is queued.
     */
    private var holdCallback: Runnable? = null
    private var noEventCallback: Runnable? = null
    private var lastSource: String = "S0"

    private val repository = ActivityMonitor(app, collector)
    private val registry = WindowListenerRegistry(mainHandler)

    /**
     * Any topology report first cancels the pending no-event timer, then is reduced as a
     * TopologyChanged event stamped with the clock's current time.
     */
    private val topologyListener: TopologyListener = object : TopologyListener {
        override fun onTopology(list: List<WindowFeature>) {
            cancelNoEventTimer()

            val snapshots = list.map { AdaptiveMappers.toSnapshot(it) }

            val evt = WindowEvent.TopologyChanged(snapshots, clock.nowMillis())
            applyReduce(evt, "event")
        }
    }

    /**
     * Reducer output is applied in order: store the next state, act on each timer request, then
     * dispatch only for a nonzero mask, so timers change even for events that alter nothing
     * visible.
     */
    private fun applyReduce(evt: WindowEvent, src: String) {
        val old = reducerState ?: return
        val result = FoldStateReducer.reduce(old, evt, clock)
        reducerState = result.next
        result.timerRequests.forEach { scheduleTimer(it) }
        if (result.mask != 0) {
            lastSource = src
            lastMask = result.mask
            registry.dispatch(AdaptiveMappers.toPublicState(result.next))
        }
    }

    /**
     * Uses the companion's noEventTimeoutMs as it is when called; when the callback fires it
     * clears its own reference before reducing a Reset.
     */
    private fun armNoEventTimer() {
        cancelNoEventTimer()
        val r = Runnable {
            noEventCallback = null
            onNoEventTimeout()
        }
        mainHandler.postDelayed(r, noEventTimeoutMs)
        noEventCallback = r
    }

    private fun cancelHoldTimer() {
        holdCallback?.let(mainHandler::removeCallbacks)
        holdCallback = null
    }

    private fun cancelNoEventTimer() {
        noEventCallback?.let(mainHandler::removeCallbacks)
        noEventCallback = null
    }

    private fun cancelTimers() {
        cancelHoldTimer()
        cancelNoEventTimer()
    }

    /**
     * Prefers the last reduced metrics, marked as fallback and degraded; only without any state
     * are system display metrics converted, so 1080 px at density 2.625 gives about 411.4 dp, and
     * a zero, negative or NaN density gives 0 dp for both sides.
     */
    private fun keepLastKnownOrFallback(): WindowMetricsState {
        reducerState?.metrics?.let {
            return it.copy(source = MetricsSource.FALLBACK_DISPLAY_METRICS, degraded = true)
        }
        val dm = Resources.getSystem().displayMetrics
        val dpi = dm.density.let { if (it > 0f) it else 0f }
        val widthDp = if (dpi > 0f) dm.widthPixels / dpi else 0f
        val heightDp = if (dpi > 0f) dm.heightPixels / dpi else 0f
        return WindowMetricsState(
            WindowBounds(dm.widthPixels, dm.heightPixels, widthDp, heightDp),
            LayoutModeResolver.INSTANCE.resolve(widthDp),
            MetricsSource.FALLBACK_DISPLAY_METRICS,
            degraded = true,
        )
    }

    private fun onNoEventTimeout() {
        applyReduce(WindowEvent.Reset, "timeout")
    }

    /**
     * Update cancels both timers, Schedule arms the hold timer that reduces Detached, and NoEvent
     * re-arms the timer that reduces Reset; delays are the target minus now, clamped at zero, so
     * atMillis 1500 at now 1200 waits 300 ms and a past target runs on the next handler turn.
     */
    private fun scheduleTimer(action: FoldAction) {
        when (action) {
            FoldAction.Update -> {
                cancelTimers()
            }
            is FoldAction.Schedule -> {
                cancelHoldTimer()
                val delayMs = (action.atMillis - clock.nowMillis()).coerceAtLeast(0L)
                val r = Runnable {
                    holdCallback = null
                    applyReduce(WindowEvent.Detached, "event")
                }
                mainHandler.postDelayed(r, delayMs)
                holdCallback = r
            }
            is FoldAction.NoEvent -> {
                cancelNoEventTimer()
                val delayMs = (action.atMillis - clock.nowMillis()).coerceAtLeast(0L)
                val r = Runnable {
                    noEventCallback = null
                    onNoEventTimeout()
                }
                mainHandler.postDelayed(r, delayMs)
                noEventCallback = r
            }
        }
    }

    /**
     * startupLogged lives in the companion, so only the first attach in the process logs,
     * whichever instance makes it.
     */
    private fun startupLogOnce() {
        if (startupLogged) return
        startupLogged = true
        AdaptiveDiagnostics.startupLog()
    }

    /**
     * Maps the current reduced state on each call, giving null before the first attach.
     */
    override fun snapshot(): AdaptiveWindowState? = reducerState?.let(AdaptiveMappers::toPublicState)

    override fun dump(): String = AdaptiveDiagnostics.format(snapshot(), lastMask, lastSource)

    override fun version(): String = "2.0.0"

    override fun addListener(listener: AdaptiveWindowListener) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "addListener must be called on the main thread" }
        registry.add(listener)
    }

    override fun removeListener(listener: AdaptiveWindowListener) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "removeListener must be called on the main thread" }
        registry.remove(listener)
    }

    /**
     * Repeated attach of the same activity does nothing; any exception from the provider cast or
     * metrics read falls back, and the first attach creates the initial state without dispatching
     * while later ones reduce an Attach event.
     */
    override fun attach(activity: Activity) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "attach must be called on the main thread" }
        if (repository.isAttached(activity)) return

        val snapshot = runCatching { (metricsProvider as DefaultMetricsProvider).currentMetrics(activity) }
            .getOrElse { keepLastKnownOrFallback() }

        val now = clock.nowMillis()
        if (reducerState == null) {
            reducerState = ReducerState.initial(snapshot, now)
        } else {
            applyReduce(WindowEvent.Attach(snapshot, now), "S0")
        }

        repository.subscribe(activity, topologyListener)

        armNoEventTimer()
        startupLogOnce()
    }

    /**
     * Timers stop only when the last subscription goes; the reduced state is kept, so snapshot()
     * still returns it after every activity has detached.
     */
    override fun detach(activity: Activity) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "detach must be called on the main thread" }
        repository.unsubscribe(activity)
        if (!repository.hasSubscriptions()) {
            cancelTimers()
        }
    }

    companion object {
        private var startupLogged = false

        /**
         * Read only by armNoEventTimer, that is on attach, so a change affects later attaches
         * only.
         */
        @JvmStatic
        var noEventTimeoutMs = 1000L
    }
}
