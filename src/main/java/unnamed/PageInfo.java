package unnamed;

import com.android.wallpaper.widget.PageIndicator;

/** The page of a category's option grid that shows, passed on to its indicator. */
public final class PageInfo {
    public int position;
    public PageIndicator indicator;
    public Object owner;
    public int page;

    public PageInfo(int position, int page) {
        this.position = position;
        this.page = page;
    }

    public void onPageSelected(int page) {
        this.page = page;
        if (indicator != null) {
            indicator.setCurrentPage(page);
        }
    }
}
