/*
 * Checks that a kind-1 PageChangeListener registered on a real three-page ViewPager2 passes the
 * selected page position to its PageSelector lambda.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merged page-change callback on a real ViewPager2, as DispatchHolder's pager registers it (kind 1). */
@RunWith(RobolectricTestRunner.class)
public class PageChangeListenerTest {
    @Test
    public void selectedPageIsHandedToThePageSelector() {
        ViewPager2 pager = new ViewPager2(RuntimeEnvironment.getApplication());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // -1 is MATCH_PARENT, and ViewPager2 rejects pages that do not fill it, so each
                // page view gets full-size layout params.
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // A one-element array lets the lambda write a result. The value -1 means the callback has
        // not run.
        int[] selected = {-1};
        pager.registerOnPageChangeCallback(new PageChangeListener(1, (PageSelector) position -> selected[0] = position));
        // Without smooth scrolling the pager jumps straight to page 2, and the assertion right
        // after expects the selection to have been reported already.
        pager.setCurrentItem(2, false);
        assertEquals(2, selected[0]);
    }
}
