/*
 * Drives page indicators from a RecyclerView's scrolling, in one of two modes chosen by type. Mode
 * 0 treats container as a ParallaxWallpaperDisplayWidgetView and, when scrolling stops, tints its
 * indicator icons to mark the snapped item. Any other mode treats container as an IndicatorHolder:
 * while scrolling it shrinks children and dims each indicator except the snapped one, shows the
 * indicator view when scrolling starts and fades it out once idle. The snapped item comes from the
 * shared CenterSnapHelper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;

public final class ScrollIndicatorListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final ViewGroup container;
    public final CenterSnapHelper snapHelper;

    public ScrollIndicatorListener(ViewGroup viewGroup, CenterSnapHelper centerSnapHelper, int i) {
        this.type = i;
        this.container = viewGroup;
        this.snapHelper = centerSnapHelper;
    }

    private final void ignoreScroll(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                // Mode 0 ignores scroll deltas and reacts only to state changes.
                break;
            default:
                IndicatorHolder holder = (IndicatorHolder) this.container;
                int childCount = recyclerView.getChildCount();
                // Shrink children as they move away from a full fit
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    int bottom = child.getBottom();
                    // Ratio of bottom edge to height; height 400 with bottom 300 gives 0.75, moved
                    // halfway toward 1 to 0.875, then clamped up to 0.9, the smallest scale. A
                    // child whose bottom is above the list top gets a negative ratio and also ends
                    // at 0.9.
                    float ratio = (float) Math.min(bottom, child.getHeight()) / Math.max(bottom, child.getHeight());
                    if (ratio > 0.5f && ratio < 1.5f) {
                        if (ratio < 1.0f) {
                            ratio = Math.abs(1.0f - ratio) / 2.0f + ratio;
                        } else {
                            ratio -= Math.abs(1.0f - ratio) / 2.0f;
                        }
                    }
                    float scale = Math.max(0.9f, Math.min(ratio, 1.0f));
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
                View view = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view != null) {
                    // Indicator child i is matched against the snapped view's layout position, so
                    // the indicators have to be in the same order as the items.
                    int position = recyclerView.getLayoutManager().getPosition(view);
                    for (int i = 0; i < holder.indicatorView.getChildCount(); i++) {
                        holder.indicatorView.getChildAt(i).setAlpha(i == position ? 1.0f : 0.5f);
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This mode compares against the adapter position of the snapped view, unlike
                    // the layout position used in the other mode.
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(this.snapHelper.findSnapView(recyclerView.getLayoutManager()));
                    for (int i = 0; i < ((ParallaxWallpaperDisplayWidgetView) this.container).indicatorContainer.getChildCount(); i++) {
                        ImageView imageView = (ShapeableImageView) ((ParallaxWallpaperDisplayWidgetView) this.container).indicatorContainer.getChildAt(i);
                        if (i != childAdapterPosition) {
                            imageView.setColorFilter(-6184543);
                        } else {
                            imageView.setColorFilter(-12503585);
                        }
                    }
                    break;
                }
                break;
            default:
                View view = ((IndicatorHolder) this.container).indicatorView;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fades out over 200 ms after a 100 ms delay once idle; any other state
                    // cancels that fade and shows the indicator fully opaque.
                    view.animate().alpha(0.0f).setDuration(200L).setStartDelay(100L).start();
                    break;
                } else {
                    view.animate().cancel();
                    view.setAlpha(1.0f);
                    ((IndicatorHolder) this.container).indicatorView.setVisibility(View.VISIBLE);
                    break;
                }
        }
    }
}
