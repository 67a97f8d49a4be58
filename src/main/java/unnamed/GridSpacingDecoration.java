/*
 * Sets item offsets for a grid that fills rows of spanCount in adapter order. Outer edges get the
 * full spacing, and each inner gap is split so that neighbours each add half.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();

        super.getItemOffsets(rect, view, parent, state);

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // -1 means the view has no adapter position, for example while it is being removed. The
        // offsets from super are kept.
        if (childAdapterPosition == -1) {
            return;
        }

        int rowIndex = childAdapterPosition / spanCount;
        int columnIndex = childAdapterPosition % spanCount;
        // With spanCount 3 and spacing 16, position 0 gets left 16, top 16, right 8 and bottom 8.
        // Position 4 falls in row 1, column 1, so all four sides get 8. The last row also gets
        // only 8 at the bottom.
        int left = columnIndex == 0 ? spacing : spacing / 2;
        int right = columnIndex == spanCount - 1 ? spacing : spacing / 2;
        int top = rowIndex == 0 ? spacing : spacing / 2;
        int bottom = spacing / 2;
        rect.set(left, top, right, bottom);
    }
}
