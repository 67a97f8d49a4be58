/*
 * Shows the flat list of CategoryModel.RowEntry items in a RecyclerView and picks a holder and
 * layout from each entry's view type. Image items load their picture through Glide and carry their
 * adapter position as a view tag, so the one onClick handler can look the row up in the model
 * again and pass it to the registered OnItemClickListener. Title entries show the header text, and
 * spacer entries bind nothing. The model is read live on every call, so it must be rebuilt before
 * notifyDataSetChanged is called.
 */
package com.tortadex.category;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tortadex.R;

public class CategoryAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private CategoryModel model;
    private OnItemClickListener listener;

    public CategoryAdapter(Context context, CategoryModel model) {
        this.context = context;
        this.model = model;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override

    public int getItemCount() {
        return model.getRows().size();
    }

    @Override
    public int getItemViewType(int position) {
        // CategoryModel.buildRows stores one of the four ITEM_ constants here, and
        // onCreateViewHolder switches on that value.
        int viewType = model.getRows().get(position).viewType;
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryRow row = model.getRows().get(position).row;
        if (holder instanceof ImageViewHolder) {
            // Dynamic and subtitle entries share ImageViewHolder, and the row's image URL is
            // loaded as a bitmap straight into the holder's image view.
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
            bitmapRequestBuilder.load(row.getImageUrl());
            bitmapRequestBuilder.into(((ImageViewHolder) holder).imageView);
            ((ImageViewHolder) holder).titleView.setText(row.getTitle());
            // The bind-time position is stored as the tag so the shared onClick can find the row
            // again. Title and spacer holders get no listener.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(this);
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleView.setText(row.getHeaderTitle());
        }
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        if (!(obj instanceof Integer)) {
            return;
        }
        int position = (int) obj;
        CategoryRow row = model.getRows().get(position).row;
        // The listener is optional, so without one a click does nothing.
        if (listener != null) {
            listener.onItemClick(row);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_DYNAMIC: {
                // Each type inflates its own layout resource by id. With a null root, the layout's
                // top-level layout_ attributes are not resolved against the parent.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492993, null);
                holder = new ImageViewHolder(view);
            }
            break;
            case ITEM_SUBTITLE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492994, null);
                holder = new ImageViewHolder(view);
            }
            break;
            case ITEM_TITLE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492992, null);
                holder = new TitleViewHolder(view);
            }
            break;
            case ITEM_SPACER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131493053, null);
                holder = new SpacerViewHolder(view);
            }
            break;
        }

        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryRow categoryRow);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * View type ids, each a distinct bit. CategoryModel and GridSpanSizeLookup compare against
     * them.
     */
    public static final int ITEM_TITLE = 0x04;
    public static final int ITEM_SUBTITLE = 0x02;
    public static final int ITEM_DYNAMIC = 0x01;
    public static final int ITEM_SPACER = 0x08;

}
