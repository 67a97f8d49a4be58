/*
 * A composable lambda that draws the edit-info screen's top-bar back button by passing the
 * activity to EditInfoScreen.back.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.editlib.EditInfoScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The edit-info screen's back button in its top bar (EditInfoContentLambda variant 0). */
public final class EditInfoComposable implements Function2<Composer, Integer, Unit> {
    public final long itemId;
    public final EditInfoActivity activity;

    public EditInfoComposable(long itemId, EditInfoActivity activity) {
        this.itemId = itemId;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The changed flags handed on are always 0, whatever value the caller passed.
        EditInfoScreen.back(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
