/*
 * RecyclerView holder whose binding stays null until it is assigned after construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public ItemBinding binding;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
