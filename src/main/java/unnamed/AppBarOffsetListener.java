package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Fades the theme screen's preview out once the app bar is collapsed past the offset (a negative number). */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int collapseOffset;

    public AppBarOffsetListener(int collapseOffset) {
        this.collapseOffset = collapseOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        appBarLayout.setAlpha(verticalOffset < collapseOffset ? 0.0f : 1.0f - (float) verticalOffset / collapseOffset);
    }
}
