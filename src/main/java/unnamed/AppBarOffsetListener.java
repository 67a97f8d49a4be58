package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Fades the theme screen's preview (the app bar's container) out as the app bar collapses to the offset (a negative number). */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int collapseOffset;

    public AppBarOffsetListener(int collapseOffset) {
        this.collapseOffset = collapseOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        android.view.View preview = appBarLayout.findViewById(com.belnofen.s20.launcher.R.id.container);
        if (preview != null) {
            preview.setAlpha(verticalOffset < collapseOffset ? 0.0f : 1.0f - (float) verticalOffset / collapseOffset);
        }
    }
}
