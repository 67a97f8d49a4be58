/*
 * Holds one page of an option grid, with its inner list found once by the pager_view id when the
 * holder is created.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.R;

/** A child page of an option grid. */
public final class ChildPageViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public ChildPageViewHolder(View itemView) {
        super(itemView);
        this.recyclerView = itemView.findViewById(R.id.pager_view);
    }
}
