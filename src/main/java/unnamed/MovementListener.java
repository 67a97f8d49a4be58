package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.widget.flip.DragSortRecyclerView;

/** The directions in which a list's items are dragged; kind 28: the flip widget's settings list, up and down. */
public final class MovementListener implements DragSortRecyclerView.OnItemMovementListener {
    public final int kind;

    public MovementListener(int kind) {
        this.kind = kind;
    }

    @Override
    public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    }
}
