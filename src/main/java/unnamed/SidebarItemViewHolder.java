package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A card row of the sidebar editor: its title, icon and delete button. */
public final class SidebarItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView deleteButton;
    public ImageView icon;
    public RelativeLayout itemRoot;
    public Context context;

    public SidebarItemViewHolder(View itemView) {
        super(itemView);
    }
}
