/*
 * Shows a list of Image items as a grid of square cells and keeps the picked ones in
 * selectedItems. A tap on a check mark goes through toggle, which updates selectedItems, redraws
 * only the affected cells and reports each change, with the count after it, to the
 * ItemSelectCallback. A tap on a picture passes the item, whether it is selected, and its position
 * to the ItemPreviewCallback. setRecyclerView must come before cells are created if they are to be
 * square, and refresh swaps in a new list.
 */
package com.lanbetec.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbetec.imageselector.R;
import com.lanbetec.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * The pickers' grid: a square cell per item with a check mark. A tap on the check mark selects or
 * unselects the item; a tap on the picture asks for its preview.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public interface ItemSelectCallback {
        void onSelectChanged(Image image, boolean selected, int count);
    }

    public interface ItemPreviewCallback {
        void onPreview(Image image, boolean selected, int position);
    }

    private final Context context;
    /**
     * 0 for no limit.
     */
    private final int maxCount;
    /**
     * In single mode a new pick replaces the selected item.
     */
    private final boolean singleSelectMode;
    private List<Image> data = new ArrayList<>();
    /**
     * In the order the items were picked.
     */
    public ArrayList<Image> selectedItems = new ArrayList<>();
    private RecyclerView recyclerView;
    private ItemSelectCallback selectListener;
    private ItemPreviewCallback previewListener;

    public ImageAdapter(Context context, int maxCount, boolean singleSelectMode) {
        this.context = context;
        this.maxCount = maxCount;
        this.singleSelectMode = singleSelectMode;
    }

    /**
     * The grid whose width makes the cells square.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void refresh(List<Image> images) {
        this.data = images;
        notifyDataSetChanged();
    }

    public List<Image> getData() {
        return data;
    }

    public void setOnItemSelectListener(ItemSelectCallback listener) {
        this.selectListener = listener;
    }

    public void setOnItemPreviewListener(ItemPreviewCallback listener) {
        this.previewListener = listener;
    }

    public int getItemCount() {
        return data.size();
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selector_grid_item, parent, false);
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // The height is the grid's width divided by its span count, so 1080 px over 4 spans
            // gives 270 px. The width is read when the cell is made, and a grid that is not laid
            // out yet reports 0.
            view.getLayoutParams().height = recyclerView.getWidth() / ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        }
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Image image = data.get(position);
        // Glide loads the content uri when the item has one, and the file path otherwise.
        Glide.with(context).load(image.getUri() != null ? image.getUri() : image.getPath()).into(holder.image);
        // Rows are reused, so the check state is set again from selectedItems on every bind.
        holder.check.setSelected(selectedItems.contains(image));
        holder.check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toggle(image);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (previewListener != null) {
                    // The position passed on is the one captured when this row was bound.
                    previewListener.onPreview(image, selectedItems.contains(image), position);
                }
            }
        });
    }

    /**
     * Beyond maxCount a pick is refused, except in single mode, where it replaces the earlier one.
     */
    public void toggle(Image image) {
        // In both modes, tapping a selected item unselects it and reports false.
        if (selectedItems.remove(image)) {
            changed(image, false);
            return;
        }
        // In single mode the earlier pick is removed before the cap is checked. For example, with
        // A picked, a tap on B reports A unselected with count 0, then B selected with count 1.
        if (singleSelectMode && !selectedItems.isEmpty()) {
            Image previous = selectedItems.remove(0);
            changed(previous, false);
        } else if (maxCount > 0 && selectedItems.size() >= maxCount) {
            // For example, with maxCount 9 and 9 picked, the tap is dropped with no callback and
            // no redraw.
            return;
        }
        selectedItems.add(image);
        changed(image, true);
    }

    private void changed(Image image, boolean selected) {
        // Each call redraws one cell and reports the size of selectedItems after the change.
        notifyItemChanged(data.indexOf(image));
        if (selectListener != null) {
            selectListener.onSelectChanged(image, selected, selectedItems.size());
        }
    }

    /**
     * Holds the cell's picture and check-mark views, found once when the cell is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_grid_image);
            check = itemView.findViewById(R.id.iv_grid_check);
        }
    }
}
