/*
 * Gives Glide's ListPreloader the wallpaper at an adapter position, plus a request for its
 * preview. The request loads the preview as a bitmap, center-cropped, using the context given at
 * construction.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;

import java.util.Collections;
import java.util.List;

/** Tells Glide's preloader the preview of the wallpaper at a grid position. */
class WallpaperPreloadProvider implements ListPreloader.PreloadModelProvider<WallpaperItem> {

    private final Context context;
    private final WallpaperListModel model;

    WallpaperPreloadProvider(Context context, WallpaperListModel model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public List<WallpaperItem> getPreloadItems(int position) {
        // Entries without a wallpaper, and wallpapers without a preview, yield an empty list, so
        // nothing is preloaded for them. The position must be a valid index into getEntries().
        WallpaperItem item = model.getEntries().get(position).item;
        return item == null || TextUtils.isEmpty(item.getPreview())
                ? Collections.<WallpaperItem>emptyList() : Collections.singletonList(item);
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull WallpaperItem item) {
        return Glide.with(context).asBitmap().centerCrop().load(item.getPreview());
    }
}
