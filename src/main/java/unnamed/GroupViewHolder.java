package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A notification group's row; a tap opens the group (ClickDispatcher2 kind 21). */
public class GroupViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerAdapter adapter;

    public GroupViewHolder(View itemView, RecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
