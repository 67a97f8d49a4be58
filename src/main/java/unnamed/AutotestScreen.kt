/*
 * A Compose screen for the autotest activity. A view model lists the public methods of
 * SearchRecentAppsLoader that carry TraceCost as cases. The screen draws each case as a tappable
 * checkbox row, adds a Run button, and then draws whatever manual-trace card the activity
 * supplies. The card starts and stops an AutotestTracer trace through the ManualTraceState
 * singleton, whose Compose states set the button label and the last report. A lifecycle observer
 * ends any running trace once the card's owner stops.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.belnofen.s20.launcher.autotest.AutotestActivity
import com.belnofen.s20.launcher.util.SearchRecentAppsLoader
import com.midelor.autotest.profile.AutotestTracer
import com.midelor.autotest.profile.annotation.TraceCost
import com.midelor.autotest.profile.model.MethodProfileReport
import com.midelor.autotest.ui.BaseAutotestActivity
import kotlinx.coroutines.flow.MutableStateFlow

/** The autotest cases (the methods marked [TraceCost]) and which of them are chosen. */
class CaseSelectionState(@JvmField val cases: List<String>, @JvmField val selectedCases: Set<String>)

/**
 * Keeps the cases and the selection as one immutable CaseSelectionState inside a StateFlow, and
 * every change replaces the whole value.
 */
class AutotestViewModel : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(
        CaseSelectionState(
            SearchRecentAppsLoader::class.java.methods
                .filter { it.isAnnotationPresent(TraceCost::class.java) }
                .map { "SearchRecentAppsLoader." + it.name }
                .sorted(),
            emptySet()
        )
    )

    fun toggleCase(case: String) {
        val state = uiState.value
        // A selected case is removed and any other case is added. For example, {A} toggled with B
        // gives {A, B}, and toggling A then gives {B}.
        val selected = if (case in state.selectedCases) state.selectedCases - case else state.selectedCases + case
        // CaseSelectionState is not a data class, so each new instance is unequal to the old one
        // and the StateFlow always emits it.
        uiState.value = CaseSelectionState(state.cases, selected)
    }
}

/** The test runtime that runs the chosen cases; this program has none. */
object AutotestRuntime {
    @JvmField
    var instance: Any? = null
}

/** The manual trace that runs now (its name and start), and the report of the last one. */
object ManualTraceState {
    @JvmField
    var activeTrace: String? = null
    /**
     * Wall-clock start of the active trace, handed to AutotestTracer.stop together with the name.
     */
    var startMs = 0L
    /**
     * These are Compose states, so any composable that reads their value recomposes when a trace
     * starts, stops or reports.
     */
    val lastReport = mutableStateOf<MethodProfileReport?>(null)
    val running = mutableStateOf(false)

    fun start(name: String) {
        activeTrace = name
        startMs = System.currentTimeMillis()
        AutotestTracer.start()
        running.value = true
    }

    fun stop() {
        // If no trace is active, the method returns here, so onStop and a repeated stop do
        // nothing.
        val name = activeTrace ?: return
        activeTrace = null
        running.value = false
        lastReport.value = AutotestTracer.stop(name, startMs)
    }
}

/** Stops the manual trace when its screen stops, so that its report is kept. */
class TraceLifecycleObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        ManualTraceState.stop()
    }
}

private val titleStyle = TextStyle(color = Color.White, fontSize = 18.sp)
private val rowStyle = TextStyle(color = Color.White, fontSize = 15.sp)

@Composable
fun AutotestScreen(activity: BaseAutotestActivity) {
    // Recomposes the list each time toggleCase publishes a new state.
    val state by activity.viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().background(Color(0xFF202020)).padding(16.dp)) {
        BasicText("Autotest cases", style = titleStyle)
        for (case in state.cases) {
            val mark = if (case in state.selectedCases) "[x] " else "[ ] "
            BasicText(
                mark + case, style = rowStyle,
                modifier = Modifier.fillMaxWidth().clickable { activity.viewModel.toggleCase(case) }.padding(vertical = 8.dp)
            )
        }
        BasicText(
            "Run", style = titleStyle,
            modifier = Modifier.padding(vertical = 8.dp).background(Color(0xFF1565C0))
                .clickable { activity.runSelectedCases() }.padding(12.dp)
        )
        // The activity may return null, and then no card is drawn. Otherwise its lambda is called
        // directly with the current composer and changed flags 0.
        activity.manualTraceCard(androidx.compose.runtime.currentComposer)?.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

@Composable
fun ManualTraceCard(activity: AutotestActivity) {
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer is added again if the lifecycle owner changes. The
    // returned object is what Compose disposes when the key changes or the card leaves.
    DisposableEffect(owner) {
        val observer = TraceLifecycleObserver()
        owner.lifecycle.addObserver(observer)
        AutotestActivity.ManualTraceDisposable(owner, observer)
    }
    val report = ManualTraceState.lastReport.value
    val running = ManualTraceState.running.value
    BasicText(
        if (running) "Stop manual trace" else "Start manual trace", style = titleStyle,
        modifier = Modifier.padding(vertical = 8.dp).background(Color(0xFF2E7D32)).clickable {
            // The choice follows activeTrace rather than the running state, and every trace
            // started here is named "manual".
            if (ManualTraceState.activeTrace != null) ManualTraceState.stop() else ManualTraceState.start("manual")
        }.padding(12.dp)
    )
    if (report != null) {
        // The length is end minus start; for example, a start of 1000 and an end of 1450 show as
        // 450 ms.
        BasicText("${report.flowName}: ${report.eventCount} sections, ${report.endMs - report.startMs} ms", style = rowStyle)
    }
}
