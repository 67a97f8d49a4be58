package unnamed;

import android.view.View;

public final class NoOpPageTransformer extends PageTransformerBase {
    /**
     * Leaves every page as laid out; position is ignored.
     */
    @Override public final void transformPage(final View view, final float position) {

    }
}
