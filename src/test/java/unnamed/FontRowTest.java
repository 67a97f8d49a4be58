/*
 * Composes AppFontRegistry.render inside a ComposeView with a content lambda that counts its runs.
 * The test checks that the content is composed exactly once and that the view ends up with a
 * single child.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The font row (AppFontRegistry.render, restarted through FlowInvoker) in a ComposeView. */
@RunWith(RobolectricTestRunner.class)
public class FontRowTest {
    @Test
    public void fontRowComposesItsContent() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The counter is a one-element array so the lambda can update it.
        int[] composed = {0};
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            composed[0]++;
            return Unit.INSTANCE;
        };
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The counting lambda is passed in as the row's content, and the composer given to
            // setContent is passed on to render.
            AppFontRegistry.render("Roboto", "New", true, content, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Composition is scheduled on the main looper after the view is attached, so it runs only
        // when the looper idles.
        ShadowLooper.idleMainLooper();
        // Exactly one run: the first composition triggered no recomposition.
        assertEquals(1, composed[0]);
        assertEquals(1, view.getChildCount());
    }
}
