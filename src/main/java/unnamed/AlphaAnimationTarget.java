package unnamed;

import android.view.View;

/** The views that FadeUpdateListener fades together (each may be null), or a progress it sets. */
public abstract class AlphaAnimationTarget {
    public View titleView;
    public View subtitleView;
    public View iconView;

    public abstract void setProgress(float progress);
}
