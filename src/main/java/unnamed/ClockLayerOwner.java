package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

/**
 * What renders a layer of a clock free-style widget: a suspend function, which
 * ClockLayerContinuation calls again to go on after a suspension (its arguments then come from the
 * continuation). The first commit holds no owner and no caller of the render.
 */
public interface ClockLayerOwner {
    Object render(WidgetHost scope, View hostView, ClockFreeStyleLayerBean layerBean, ViewInfo viewInfo, ViewGroup parentGroup,
                  ImageView imageTarget, String imagePath, Drawable placeholderDrawable, ContinuationArg continuation);
}
