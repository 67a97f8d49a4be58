/*
 * Supplies the autotest screen's manual trace card and guards case runs while a manual trace is
 * active. The card is a remembered Compose lambda built from ManualTraceContent bound to this
 * activity. Running selected cases is refused with a toast whenever ManualTraceState.activeTrace
 * is set; otherwise it defers to the base activity. The nested disposable pairs a lifecycle owner
 * with a trace observer and detaches that observer when disposed.
 */
package com.belnofen.s20.launcher.autotest;

import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;

import com.midelor.autotest.ui.BaseAutotestActivity;

import unnamed.ManualTraceContent;
import unnamed.ManualTraceState;
import unnamed.TraceLifecycleObserver;

public final class AutotestActivity extends BaseAutotestActivity {
    public static final int $stable = 0;

    @Override // com.midelor.autotest.ui.BaseAutotestActivity
    public final ComposableLambda manualTraceCard(Composer composer) {
        Composer h = composer;
        // The replaceable group must be closed by the matching endReplaceableGroup before
        // returning, or the composer's group structure is left unbalanced.
        h.startReplaceableGroup(-2034881427);
        // Remembering the lambda lets recompositions reuse the same instance instead of building a
        // new ManualTraceContent each time.
        ComposableLambda composableLambdaAsComposeFunction = ComposableLambdaKt.rememberComposableLambda(-1055158518, true, new ManualTraceContent(0, this), h, 0);
        h.endReplaceableGroup();
        return composableLambdaAsComposeFunction;
    }

    @Override // com.midelor.autotest.ui.BaseAutotestActivity
    public final void runSelectedCases() {
        // A non-null active trace means a manual trace is running, so starting automated cases now
        // is rejected instead of being passed to the base class.
        if (ManualTraceState.activeTrace != null) {
            Toast.makeText(this, "Manual trace running", Toast.LENGTH_SHORT).show();
        } else {
            super.runSelectedCases();
        }
    }
    
    /** Holds the disposable for a manual trace’s lifecycle observer. */
    public static final class ManualTraceDisposable implements DisposableEffectResult {
        /**
         * The owner whose lifecycle the observer was registered on; dispose removes the observer
         * from this same owner.
         */
        final LifecycleOwner lifecycleOwner;
        final TraceLifecycleObserver observer;

        public ManualTraceDisposable(LifecycleOwner lifecycleOwner, TraceLifecycleObserver observer) {
            this.lifecycleOwner = lifecycleOwner;
            this.observer = observer;
        }

        @Override
        public final void dispose() {
            // Detaching here stops the observer from receiving lifecycle events after the effect
            // leaves composition.
            lifecycleOwner.getLifecycle().removeObserver(observer);
        }
    }
}
