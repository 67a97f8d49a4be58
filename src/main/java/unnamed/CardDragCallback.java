/*
 * Lets users reorder CardManager cards by dragging vertically in a RecyclerView; onMove mirrors
 * each drag step into the backing cards list and tells the adapter, while swiping is disabled.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

import java.util.Collections;

public final class CardDragCallback extends ItemTouchHelper.Callback {
    public final CardManager cardManager;

    public CardDragCallback(CardManager cardManager2) {
        this.cardManager = cardManager2;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 196608 is 0x30000: up and down (3) shifted left by 16, the drag flags; no swipe.
        return ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Swaps the dragged and target positions in the list before notifying, so the list and the
        // displayed order stay in step; returning true tells ItemTouchHelper the move was
        // accepted.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition2 = target.getBindingAdapterPosition();
        Collections.swap(this.cardManager.cards, bindingAdapterPosition, bindingAdapterPosition2);
        this.cardManager.adapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        return true;
    }

    /**
     * Left empty because the movement flags grant no swipe directions.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
