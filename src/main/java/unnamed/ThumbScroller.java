package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll thumbs drawn over a list (ScrollListenerAdapter kind 1 places them): whether each
 * axis needs one, its centre and length, and the state (0 hidden, 1 shown, 2 dragged).
 */
public final class ThumbScroller {
    public final RecyclerView recyclerView;
    /** The least list size, in pixels, that gets a thumb. */
    public final int minRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVertical;
    public boolean needHorizontal;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public ThumbScroller(RecyclerView recyclerView, int minRange) {
        this.recyclerView = recyclerView;
        this.minRange = minRange;
        this.viewWidth = recyclerView.getWidth();
        this.viewHeight = recyclerView.getHeight();
    }

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
