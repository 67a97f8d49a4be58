/*
 * Wraps the autotest screen's composable as a Function2 that Compose calls with its Composer and
 * change bits, so Java code can pass it as content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.midelor.autotest.ui.BaseAutotestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The autotest screen's content: its case list, run button and manual trace card. */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final BaseAutotestActivity activity;
    private final int kind;

    public ContentLambda(BaseAutotestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The activity, composer and change bits go straight to AutotestScreen, and the call
        // always returns Unit.
        AutotestScreenKt.AutotestScreen(activity, composer, changed);
        return Unit.INSTANCE;
    }
}
