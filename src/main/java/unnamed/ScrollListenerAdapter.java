/*
 * Routes RecyclerView scroll callbacks to one of several screens, chosen by the type code given at
 * construction. The target is cast to the class that type expects, so a mismatched pair fails with
 * ClassCastException on the first callback. onScrolled drives the app picker's letter ruler, a
 * thumb scroller, a forwarding tracker, the search screen's keyboard and the theme feed's floating
 * button. onScrollStateChanged only resizes the notification center's bottom bar. The second
 * constructor fixes the type to the forwarding case and builds its tracker itself.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.view.RulerView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.notificationtoolbar.NotificationCenterView;

import java.util.HashMap;
import java.util.Set;

public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {
    public final int type;

    public final Object target;

    public ScrollListenerAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Default section key for the last visible item when no section start is found at or above
        // it.
        String str = "1";
        switch (this.type) {
            case 0:
                HashMap hashMap = ((ChoseAppsActivity) this.target).letterPositions;
                View childAt = recyclerView.getChildAt(0);
                // An empty list gives position 0 for the first item, and the last item then falls
                // back to the first.
                int childLayoutPosition = childAt != null ? recyclerView.getChildLayoutPosition(childAt) : 0;
                View childAt2 = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                int childLayoutPosition2 = childAt2 != null ? recyclerView.getChildLayoutPosition(childAt2) : childLayoutPosition;
                // Walk up to the nearest section start for the first and the last visible item
                String firstKey = "1";
                // Example: with sections a at 0 and b at 5, a first visible position of 3 walks
                // down to 0 and picks a, and a last visible position of 7 walks down to 5 and
                // picks b. When several keys share a position, the last matching key in map
                // iteration wins.
                while (childLayoutPosition >= 0) {
                    if (!hashMap.containsValue(childLayoutPosition)) {
                        childLayoutPosition--;
                        continue;
                    }
                    for (String key : (Set<String>) hashMap.keySet()) {
                        if (((Integer) hashMap.get(key)).intValue() == childLayoutPosition) {
                            firstKey = key;
                        }
                    }
                    break;
                }
                while (childLayoutPosition2 >= 0) {
                    if (!hashMap.containsValue(childLayoutPosition2)) {
                        childLayoutPosition2--;
                        continue;
                    }
                    for (String key : (Set<String>) hashMap.keySet()) {
                        if (((Integer) hashMap.get(key)).intValue() == childLayoutPosition2) {
                            str = key;
                        }
                    }
                    break;
                }
                RulerView rulerView = ((ChoseAppsActivity) this.target).rulerView;
                String upperCase = firstKey.toUpperCase();
                int indexOf = rulerView.letters.indexOf(upperCase);
                String upperCase2 = str.toUpperCase();
                int indexOf2 = rulerView.letters.indexOf(upperCase2);
                // The comparison uses the raw indexes. A letter missing from the ruler is stored
                // as index 1, and invalidate runs only when something was written.
                if (indexOf != rulerView.highlightStart || indexOf2 != rulerView.highlightEnd) {
                    if (indexOf == -1) {
                        indexOf = 1;
                    }
                    rulerView.highlightStart = indexOf;
                    if (indexOf2 == -1) {
                        indexOf2 = 1;
                    }
                    rulerView.highlightEnd = indexOf2;
                    rulerView.invalidate();
                    return;
                }
                return;
            case 1:
                ThumbScroller scroller = (ThumbScroller) this.target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int i4 = scroller.minRange;
                int computeVerticalScrollRange = scroller.recyclerView.computeVerticalScrollRange();
                int i5 = scroller.viewHeight;
                // A bar is needed only when the content is longer than the view and the view is at
                // least minRange long. The divisions below run only in that case.
                scroller.needVertical = computeVerticalScrollRange - i5 > 0 && i5 >= i4;
                int computeHorizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange();
                int i6 = scroller.viewWidth;
                scroller.needHorizontal = computeHorizontalScrollRange - i6 > 0 && i6 >= i4;
                boolean isSet = scroller.needVertical;
                if (isSet || scroller.needHorizontal) {
                    if (isSet) {
                        // The thumb center is the viewport midpoint scaled by view/range. For a
                        // view of 1000, a range of 4000 and an offset of 1000 it is (500 + 1000) *
                        // 1000 / 4000 = 375, and the thumb is min(1000, 1000*1000/4000) = 250
                        // long.
                        scroller.verticalThumbCenterY = (int) (((i5 / 2.0f) + computeVerticalScrollOffset) * i5 / computeVerticalScrollRange);
                        scroller.verticalThumbHeight = Math.min(i5, (i5 * i5) / computeVerticalScrollRange);
                    }
                    if (scroller.needHorizontal) {
                        scroller.horizontalThumbCenterX = (int) (((i6 / 2.0f) + computeHorizontalScrollOffset) * i6 / computeHorizontalScrollRange);
                        scroller.horizontalThumbWidth = Math.min(i6, (i6 * i6) / computeHorizontalScrollRange);
                    }
                    int i7 = scroller.state;
                    // Only states 0 and 1 move to 1; any other state is kept.
                    if (i7 == 0 || i7 == 1) {
                        scroller.setState(1);
                        return;
                    }
                    return;
                }
                // With no bar needed the scroller drops to state 0, and setState is called only
                // when it is not already 0.
                if (scroller.state != 0) {
                    scroller.setState(0);
                }
                return;
            case 2:
                return;
            case 3:
                ((TrackingScrollListener) this.target).onScrolled(recyclerView, i, i2);
                return;
            case 4:
                SearchActivity searchActivity = (SearchActivity) this.target;
                // A downward scroll with less than 5 px of horizontal movement hides the keyboard
                // and clears the search box focus.
                if (i2 > 0 && Math.abs(i) < 5) {
                    SearchActivity.hideKeyboard(searchActivity);
                    searchActivity.mSearchBox.clearFocus();
                }
                return;
            default:
                ThemeFeedView themeFeedView = (ThemeFeedView) this.target;
                // The scroll top is a running sum of every dy this listener sees. The button is
                // VISIBLE when the sum is exactly 0 and GONE otherwise.
                themeFeedView.setRvScrollTop(themeFeedView.getRvScrollTop() + i2);
                themeFeedView.getFloatingButton().setVisibility(themeFeedView.getRvScrollTop() == 0 ? 0 : 8);
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
            case 1:
            case 3:
                return;
            case 2:
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                try {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notificationCenterView.bottomBar.getLayoutParams();
                    // The bar is 40 dp while the list can still scroll down and 60 dp once it
                    // reaches the bottom. Any failure, such as layout params of another type, is
                    // printed and ignored.
                    if (recyclerView.canScrollVertically(1)) {
                        layoutParams.height = Utilities.pxFromDp(40.0f, notificationCenterView.getResources().getDisplayMetrics());
                        notificationCenterView.bottomBar.setLayoutParams(layoutParams);
                        return;
                    }
                    layoutParams.height = Utilities.pxFromDp(60.0f, notificationCenterView.getResources().getDisplayMetrics());
                    notificationCenterView.bottomBar.setLayoutParams(layoutParams);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
        }
    }

    private void onScrollRange(RecyclerView recyclerView, int i, int i2) {
    }

    private void onScrollPosition(RecyclerView recyclerView, int i) {
    }

    /**
     * Builds the tracker chain from the host, the options and the message info provider, and
     * routes it to case 3.
     */
    public ScrollListenerAdapter(ScrollHost scrollHost, ScrollOptions scrollOptions, MessageInfoProvider messageInfoProvider) {
        this.type = 3;
        this.target = new TrackingScrollListener(new ScrollTracker(scrollHost, scrollOptions, messageInfoProvider));
    }
}
