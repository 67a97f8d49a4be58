/*
 * Lays out a horizontal list of three 300-pixel pages with a CenterSnapHelper and a
 * ScrollIndicatorListener bound to a parallax wallpaper widget. It scrolls the list, reports the
 * idle state, and checks the tint of each indicator dot. The dot of the page the snap helper picks
 * gets one colour filter, and every other dot gets another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.widget.ParallaxWallpaperDisplayWidgetView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The handlers of the former cycle, through the views that they serve. */
@RunWith(RobolectricTestRunner.class)
public class CycleHandlersTest {
    /**
     * The application context is shared by the widget, the list and the page views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parallaxWidgetMarksTheDotOfTheWallpaperThatTheListSnapsTo() {
        ParallaxWallpaperDisplayWidgetView widget = new ParallaxWallpaperDisplayWidgetView(context);
        // Three wallpapers are given, and the test later reads three indicator children.
        ParallaxWallpaperDisplayWidgetView.applyWallpapers(widget, new ArrayList<>(Arrays.asList("a", "b", "c")));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Three items, each as wide as the list, so exactly one page fills the view at a time.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(context);
                page.setLayoutParams(new RecyclerView.LayoutParams(300, 100));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        CenterSnapHelper snapHelper = new CenterSnapHelper();
        snapHelper.attachToRecyclerView(list);
        ScrollIndicatorListener listener = new ScrollIndicatorListener(widget, snapHelper, 0);
        list.addOnScrollListener(listener);
        // The list has no window to lay it out, so measure and layout are done by hand; without
        // them scrollBy has no laid-out children to move.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 100);
        // After 320 pixels the pages sit at -320..-20, -20..280 and 280..580; the centres are
        // -170, 130 and 430, so the page nearest the list centre at 150 is item 1.
        list.scrollBy(320, 0);
        // The idle state is delivered directly, since scrollBy moves the list without any settle.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        for (int i = 0; i < 3; i++) {
            ImageView dot = (ImageView) widget.indicatorContainer.getChildAt(i);
            // Only index 1 is expected to carry the first colour; indices 0 and 2 carry the
            // second, both with SRC_ATOP.
            assertEquals(new PorterDuffColorFilter(i == 1 ? -12503585 : -6184543, PorterDuff.Mode.SRC_ATOP), dot.getColorFilter());
        }
    }
}
