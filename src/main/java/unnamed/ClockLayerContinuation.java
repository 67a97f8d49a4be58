/*
 * Keeps the state of a suspended ClockLayerOwner.render call. The public fields hold the layer
 * bean, views, paths, cached file, drawable and item list across suspension. invokeSuspend stores
 * the resumed value and calls render again, with this object as its only non-null argument.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

import java.io.File;
import java.util.List;

public final class ClockLayerContinuation extends ContinuationArg {
    public File cacheFile;
    public Object suspendResult;
    public final ClockLayerOwner owner;
    public ClockFreeStyleLayerBean layerBean;
    public int suspendFlags;
    public ImageView imageTarget;
    public WidgetHost scope;
    public View hostView;
    public String imagePath;
    public List itemList;
    public Drawable placeholderDrawable;
    public ViewGroup parentGroup;
    public KeyboardViewHolder layerConfig;
    public ViewInfo viewInfo;

    public ClockLayerContinuation(final ClockLayerOwner clocklayerowner, final ContinuationArg continuationArg1) {
        super(continuationArg1);
        this.owner = clocklayerowner;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.suspendResult = object;
        // Sets the sign bit of suspendFlags on each resumption and leaves the lower bits
        // untouched.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.render(null, null, null, null, null, null, null, null, this);
    }
}
