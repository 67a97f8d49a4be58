package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content that Defaults holds as its shared lambda. The first commit does not hold
 * its body and nothing shows it: it emits nothing.
 */
public final class DefaultContent implements Function2<Composer, Integer, Unit> {
    public static final DefaultContent INSTANCE = new DefaultContent();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
