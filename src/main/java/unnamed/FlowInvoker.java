/*
 * Composable Function2 that renders through AppFontRegistry.render with the stored label, tag,
 * flag and content, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowInvoker implements Function2 {
    public final String label;
    public final String tag;
    public final boolean enabled;
    public final Function2 content;

    public FlowInvoker(String label, String tag, boolean enabled, Function2 content, int i) {
        this.label = label;
        this.tag = tag;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        // The changed flags passed to render come from the fixed value 55 through
        // updateChangedFlags, not from the caller's second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(55);
        AppFontRegistry.render(this.label, this.tag, this.enabled, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
