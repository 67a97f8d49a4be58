package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/** A category's page of the icon pack section: its option grid and page dots. */
public final class PagerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView pager;
    public PageIndicator pageIndicator;

    public PagerViewHolder(View itemView) {
        super(itemView);
    }
}
