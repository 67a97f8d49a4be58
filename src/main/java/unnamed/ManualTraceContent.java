/*
 * Acts as a composable lambda: Compose calls invoke with its composer and change flags, which go
 * straight to the manual trace card for the activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.belnofen.s20.launcher.autotest.AutotestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The manual trace card of the autotest screen. */
public final class ManualTraceContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final AutotestActivity activity;

    public ManualTraceContent(int kind, AutotestActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AutotestScreenKt.ManualTraceCard(activity, composer, changed);
        return Unit.INSTANCE;
    }
}
