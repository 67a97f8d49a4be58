package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a text or font list: its texts and colour button. */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView text;
    public TextView subText;
    public ImageView endButton;

    public TextItemViewHolder(View itemView) {
        super(itemView);
    }
}
