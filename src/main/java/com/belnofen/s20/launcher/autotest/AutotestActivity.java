package com.belnofen.s20.launcher.autotest;

import android.widget.Toast;

import com.midelor.autotest.ui.BaseAutotestActivity;

import unnamed.ManualTraceContent;
import unnamed.ManualTraceState;
import unnamed.TraceLifecycleObserver;
import unnamed.cb3;
import unnamed.fu0;
import unnamed.j82;
import unnamed.rf1;
import unnamed.sa4;
import unnamed.yr0;
import unnamed.zt0;

public final class AutotestActivity extends BaseAutotestActivity {
    public static final int $stable = 0;

    @Override // com.midelor.autotest.ui.BaseAutotestActivity
    public final j82 manualTraceCard(zt0 composer) {
        fu0 h = (fu0) composer;
        h.Q(-2034881427);
        yr0 composableLambdaAsComposeFunction = sa4.Q(-1055158518, new ManualTraceContent(0, this), h);
        h.p(false);
        return composableLambdaAsComposeFunction;
    }

    @Override // com.midelor.autotest.ui.BaseAutotestActivity
    public final void runSelectedCases() {
        // While a manual trace is active, the run is refused with a short toast. The base run only
        // starts when no trace is set.
        if (ManualTraceState.activeTrace != null) {
            Toast.makeText(this, "Manual trace running", 0).show();
        } else {
            super.runSelectedCases();
        }
    }
    
    /** Holds the disposable for a manual trace’s lifecycle observer. */
    public static final class ManualTraceDisposable implements rf1 {
        final cb3 lifecycleOwner;
        final TraceLifecycleObserver observer;

        /**
         * Keeps both the owner and the observer so dispose can reach the observer through that
         * owner's lifecycle.
         */
        public ManualTraceDisposable(cb3 lifecycleOwner, TraceLifecycleObserver observer) {
            this.lifecycleOwner = lifecycleOwner;
            this.observer = observer;
        }

        @Override
        public final void dispose() {
            lifecycleOwner.getLifecycle().b(observer);
        }
    }
}
