/*
 * Holds the composable bodies of the edit-info screen, chosen by variant. Variant 0 renders a
 * ComposeScaffold whose title and content slots are remembered composable lambdas built from the
 * item id and activity, unless the composer can skip the group. Variant 1 renders
 * EditInfoScreen.content for the stored activity and id.
 */
package unnamed;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welrovan.editlib.EditInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditInfoContentLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final EditInfoActivity activity;
    public final long itemId;

    /**
     * The int argument is not stored; this constructor always yields variant 1, while the (long,
     * activity) one yields variant 0.
     */
    public EditInfoContentLambda(EditInfoActivity activity, long j, int i) {
        this.variant = 1;
        this.activity = activity;
        this.itemId = j;
    }

    public EditInfoContentLambda(long j, EditInfoActivity activity) {
        this.variant = 0;
        this.itemId = j;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The fixed keys let each remembered lambda keep its identity across
                    // recompositions, so the scaffold slots are not rebuilt on every pass.
                    ComposeScaffold.render((Function2) ComposableLambdaKt.rememberComposableLambda(-280141993, true, new ItemIdComposable(this.itemId, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1650983641, true, new EditInfoComposable(this.itemId, this.activity), composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 6), composer, 390, 186);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                long j = this.itemId;
                EditInfoActivity editInfoActivity = this.activity;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed flags are not used; updateChangedFlags(1) builds the flags
                // passed to content instead.
                com.welrovan.editlib.EditInfoScreen.content(editInfoActivity, j, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
