/*
 * Runs as a coroutine body that asks the battery controller's host view for a new layout pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lays the battery part's host out again after its views changed.
 */
public final class LayoutCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BatteryController controller;
    public final int kind;

    public LayoutCoroutine(BatteryController controller, Continuation<? super Unit> continuation, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // requestLayout only schedules the pass, so the body returns Unit at once without
        // suspending.
        controller.host.getHostView().requestLayout();
        return Unit.INSTANCE;
    }
}
