package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Adds each scroll of a list to its ScrollTracker (ScrollListenerAdapter kind 3). */
public final class TrackingScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollTracker tracker;

    public TrackingScrollListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        tracker.scrolledX += dx;
        tracker.scrolledY += dy;
    }
}
