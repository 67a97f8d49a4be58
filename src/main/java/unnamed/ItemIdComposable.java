/*
 * Draws the edit-info screen's title for the stored item id each time Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.welrovan.editlib.EditInfoScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The edit-info screen's top bar title (EditInfoContentLambda variant 0). */
public final class ItemIdComposable implements Function2<Composer, Integer, Unit> {
    public final long itemId;
    public final int kind;

    public ItemIdComposable(long itemId, int kind) {
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Passes 0 rather than the caller's changed flags, so the title compares its argument
        // itself.
        EditInfoScreen.title(itemId, composer, 0);
        return Unit.INSTANCE;
    }
}
