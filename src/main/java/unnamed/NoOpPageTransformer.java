/*
 * Leaves every page untouched: transformPage ignores its view and position.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class NoOpPageTransformer implements ViewPager.PageTransformer {
    @Override public final void transformPage(final View view, final float position) {

    }
}
