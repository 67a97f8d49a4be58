/*
 * Holds what a Glide load needs (context, model, requestManager) and the bitmap once it is set;
 * getSize reports that bitmap's dimensions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.bumptech.glide.RequestManager;

/** A picture loaded with Glide from its model (a URL, a file, a URI). */
public final class GlideImageSource implements ImageSource {
    public final Context context;
    public final Object model;
    public final RequestManager requestManager;
    public Bitmap bitmap;

    public GlideImageSource(Context context, Object model, RequestManager requestManager) {
        this.context = context;
        this.model = model;
        this.requestManager = requestManager;
    }

    @Override
    public Point getSize() {
        // While bitmap is null, new Point() gives a size of 0 by 0.
        return bitmap == null ? new Point() : new Point(bitmap.getWidth(), bitmap.getHeight());
    }
}
