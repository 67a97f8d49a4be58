package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A picture cell of the image picker: its thumbnail and check mark. */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView checkmarkFrame;
    public ImageView checkmark;

    public ImageItemViewHolder(View itemView) {
        super(itemView);
    }
}
