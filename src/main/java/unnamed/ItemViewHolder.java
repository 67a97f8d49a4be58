/*
 * RecyclerView holder for an item view, with an ItemBinding field that the constructor leaves
 * unset.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder
    extends androidx.recyclerview.widget.RecyclerView.ViewHolder{

    public ItemBinding binding;
    public ItemViewHolder(View itemView)
    {
        super(itemView);
    }
}
