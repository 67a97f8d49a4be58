/*
 * Binds the entries of a WallpaperListModel to grid cells: action tiles for the DIY, video and
 * picture-motion entries, and thumbnail tiles for wallpaper items. Each entry's type code picks
 * both the holder built in onCreateViewHolder and the action run in onClick, so the model's codes
 * 1, 2, 4 and 8 must match the cases here. Every bound cell stores its position as its tag and
 * shares the adapter as click listener, and onClick reads that tag back to find the entry.
 * Thumbnails load through Glide from a local file first, then from the preview URL, else show a
 * placeholder.
 */
package com.tortadex.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.R;
import com.tortadex.config.LiveEffectConfig;
import com.tortadex.edit.EditActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.video.CustomVideoSelectorActivity;

import java.io.File;

import Utils.BitmapUtils;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private WallpaperListModel model;
    private Activity activity;
    /**
     * Shared by every thumbnail load: decodes at 360x640 and shows the placeholder drawable while
     * the image loads.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public WallpaperAdapter(Context context, WallpaperListModel model) {
        this.model = model;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .override(360, 640)
                .placeholder(R.drawable.placeholder);
    }

    @Override
    public int getItemCount() {
        return model.getEntries().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw entry code doubles as the view type, so onCreateViewHolder receives 1, 2, 4 or
        // 8.
        return model.getEntries().get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position at bind time, and onClick relies on it to look the entry up
        // again.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            WallpaperItem item = model.getEntries().get(position).item;
            // Catalogue wallpapers have no local path yet.
            File file = new File(TextUtils.isEmpty(item.getPath()) ? "" : item.getPath());
            com.bumptech.glide.RequestBuilder requestBuilder;

            // A local file takes priority over the preview URL; both branches build the same
            // centre-cropped bitmap request with a cross-fade and the shared options.
            if (file.exists()) {
                com.bumptech.glide.RequestBuilder thumbnailRequest
                        = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                        .asBitmap()
                        .centerCrop();
                thumbnailRequest.load(file);
                thumbnailRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
                requestBuilder = thumbnailRequest.apply(requestOptions);
                requestBuilder.into(itemViewHolder.thumbView);
            } else if (!TextUtils.isEmpty(item.getPreview())) {
                com.bumptech.glide.RequestBuilder thumbnailRequest
                        = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                        .asBitmap()
                        .centerCrop();
                thumbnailRequest.load(item.getPreview());
                thumbnailRequest.transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade());
                requestBuilder = thumbnailRequest.apply(requestOptions);
                requestBuilder.into(itemViewHolder.thumbView);
            } else {
                // Clearing cancels any pending load on a recycled holder, so an earlier item's
                // image cannot arrive later and replace the placeholder.
                com.bumptech.glide.Glide.with(activity).clear(itemViewHolder.thumbView);
                itemViewHolder.thumbView.setImageResource(R.drawable.placeholder);
            }

            // The overlay is optional in the layout. It is hidden only when
            // LiveEffectConfig.primeOnlyOverlay is on and the item is not prime: flag on with
            // prime false gives INVISIBLE, while flag off always gives VISIBLE.
            if (itemViewHolder.overlayView != null) {
                itemViewHolder.overlayView.setVisibility(LiveEffectConfig.primeOnlyOverlay && !item.isPrime()
                        ? View.INVISIBLE : View.VISIBLE);
            }

            // Animated wins over locked, so an item that is both shows the new label; GONE in the
            // last branch also clears a badge left on a recycled holder.
            if (item.isAnimated()) {
                itemViewHolder.badgeView.setVisibility(View.VISIBLE);
                itemViewHolder.badgeView.setImageResource(R.drawable.wallpaper_label_new);
            } else if (item.isLocked()) {
                itemViewHolder.badgeView.setVisibility(View.VISIBLE);
                itemViewHolder.badgeView.setImageResource(R.drawable.wallpaper_label_hd);
            } else {
                itemViewHolder.badgeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Object position = view.getTag();
        // Views whose tag is not an Integer are ignored.
        if (position instanceof Integer) {
            int index = (int) position;
            int type = model.getEntries().get(index).type;

            switch (type) {
                case 2: // wallpaper item
                    WallpaperItem wallpaperItem = model.getEntries().get(index).item;
                    PreviewActivity.start(activity, wallpaperItem, true);
                    break;
                case 1: // DIY entry
                    // Each action tile needs the BitmapUtils permission: with it the screen opens
                    // and the method returns, without it the permission is requested with code
                    // 100001 and nothing opens on this tap. Only the DIY tile logs an event.
                    if (BitmapUtils.checkPermission(activity)) {
                        EditActivity.start(activity);
                        BitmapUtils.logEvent(activity, "main_list_click_diy");
                        return;
                    }
                    BitmapUtils.requestPermission(activity, 100001);
                    break;
                case 4: // video entry
                    if (BitmapUtils.checkPermission(activity)) {
                        CustomVideoSelectorActivity.start(activity);
                        return;
                    }
                    BitmapUtils.requestPermission(activity, 100001);
                    break;
                case 8: // picture motion entry
                    if (BitmapUtils.checkPermission(activity)) {
                        PicMotionActivity.start(activity);
                        return;
                    }
                    BitmapUtils.requestPermission(activity, 100001);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the four known codes produce a holder; any other viewType leaves it null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1: // DIY entry
                // Inflating with a null parent means the root's layout_ attributes from the XML
                // are not applied.
                viewHolder = new ActionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_wallpaper_add_diy_item, null));
                break;
            case 4: // video entry
                viewHolder = new ActionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_wallpaper_add_video_item, null));
                break;
            case 8: // picture motion entry
                viewHolder = new ActionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_wallpaper_add_pic_item, null));
                break;
            case 2: // wallpaper item
                viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_wallpaper_item_item, null));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Holder for action tiles; it needs no view references because binding only sets the click tag
     * and listener.
     */
    static class ActionViewHolder extends RecyclerView.ViewHolder {

        public ActionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the three views that binding updates on a wallpaper tile; overlayView is null when
     * the layout has no locked_overlay view.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        ImageView badgeView;
        View overlayView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.iv_thumb);
            badgeView = itemView.findViewById(R.id.iv_badge);
            overlayView = itemView.findViewById(R.id.locked_overlay);
        }
    }
}
