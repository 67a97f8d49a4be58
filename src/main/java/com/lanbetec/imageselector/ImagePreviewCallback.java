/*
 * Opens the full-size preview for an image tapped in the ImageSelectorActivity grid. It records
 * the image and its position as current, loads the image with Glide into previewImage, decodes a
 * bitmap from the file path into previewBitmap, and shows the preview layout.
 * AddCurrentClickListener later reads currentImage when the user adds the previewed image.
 */
package com.lanbetec.imageselector;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbetec.imageselector.adapter.ImageAdapter;
import com.lanbetec.imageselector.entry.Image;

class ImagePreviewCallback implements ImageAdapter.ItemPreviewCallback {
    final ImageSelectorActivity activity;

    ImagePreviewCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreview(Image image, boolean selected, int position) {
        activity.currentImage = image;
        activity.currentPosition = position;
        String path = image.getPath();
        Uri uri = image.getUri();
        // When the image has a content URI, it is used ahead of the file path.
        if (uri != null) {
            RequestBuilder<Drawable> builder = Glide.with(activity).asDrawable();
            builder.load(uri);
            // Memory and disk caching are off and animation is disabled, so each preview loads
            // from the source every time and appears without a fade.
            builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate();
            builder.into(activity.previewImage);
        } else {
            RequestBuilder<Drawable> builder = Glide.with(activity).load(path).skipMemoryCache(true);
            RequestBuilder<Drawable> options = builder.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.dontAnimate().into(activity.previewImage);
        }

        // The bitmap is always decoded from the path, even when Glide loaded the URI; decodeFile
        // returns null when the file can't be decoded.
        activity.previewBitmap = BitmapFactory.decodeFile(path);
        activity.previewLayout.setVisibility(View.VISIBLE);
    }
}
