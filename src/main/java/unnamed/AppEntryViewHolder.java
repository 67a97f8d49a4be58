package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An app row of the app chooser. */
public final class AppEntryViewHolder extends RecyclerView.ViewHolder {
    public AppItemBinding binding;

    public AppEntryViewHolder(View itemView) {
        super(itemView);
    }
}
