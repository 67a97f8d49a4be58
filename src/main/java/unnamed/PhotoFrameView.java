/*
 * Shows one photo inside a widget frame with rounded or circular corners and a centred overlay
 * icon. The photo view fills the frame with centre-crop scaling, and the overlay starts hidden.
 * setCornerRadius stores a dp radius, and updateClipRadius converts it to pixels for both the
 * photo view's own corners and clipRadius. dispatchDraw uses clipRadius to clip children on
 * software canvases. onSizeChanged reapplies the radius once one is set and keeps the overlay
 * square at a quarter of the height.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;
import com.welrovan.cmnwidgetsdk.view.SmoothImageView;

import java.io.File;

public final class PhotoFrameView extends BaseWidgetFrame {
    /**
     * Pixel radius for the software clip in dispatchDraw. A value of 0 turns the clip off.
     */
    public float clipRadius;
    /**
     * dispatchDraw reuses and resets this path and clipRect on each clipped draw.
     */
    public final Path clipPath;
    public final RectF clipRect;
    public boolean circleShape;
    /**
     * Radius in dp. -1 means it is not set yet, and values of 100 or more switch the frame to a
     * circle.
     */
    public float cornerRadius;
    public final ImageView frameOverlay;
    public final SmoothImageView photoView;
    public int photoIndex;
    public final String cacheKey;
    public final int widgetId;
    public final ComposeWidgetView widgetView;
    public ViewInfo viewInfo;

    public PhotoFrameView(Context context, String cacheKey, int widgetId, ComposeWidgetView widgetView) {
        super(context);
        this.cacheKey = cacheKey;
        this.widgetId = widgetId;
        this.widgetView = widgetView;
        this.cornerRadius = -1.0f;
        this.clipPath = new Path();
        this.clipRect = new RectF();
        SmoothImageView smoothImageView = new SmoothImageView(context, null, 0, 6, null);
        // Fills the frame in both directions (MATCH_PARENT).
        smoothImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        smoothImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        smoothImageView.setClipToOutline(true);
        smoothImageView.setCornerSmoothing(0.0f);
        smoothImageView.setClickable(true);
        smoothImageView.setFocusable(true);
        smoothImageView.setOnClickListener(new ClickActionListener2(9, this));
        this.photoView = smoothImageView;
        setBackgroundColor(0);
        addView(smoothImageView);
        ImageView imageView = new ImageView(context);
        // Starts as WRAP_CONTENT until onSizeChanged sizes it. Gravity 17 is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(2131230872);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The overlay stays hidden until setPhotoFrameOverlayVisible(true) is called.
        imageView.setVisibility(View.GONE);
        imageView.setClickable(false);
        imageView.setFocusable(false);
        this.frameOverlay = imageView;
        addView(imageView);
    }

    public final void updateClipRadius() {
        float radius;
        int width = getWidth();
        int height = getHeight();
        // Unit 1 is dp, so 8 dp at density 2 gives 16 px.
        float radiusPx = TypedValue.applyDimension(1, this.cornerRadius, getResources().getDisplayMetrics());
        SmoothImageView smoothImageView = this.photoView;
        if (this.circleShape) {
            smoothImageView.setCircleShape();
        } else {
            smoothImageView.setCornerSmoothing(0.0f);
            // The corner radius is capped at half the shorter side. Before layout, when a side is
            // zero, only radiusPx applies.
            smoothImageView.setCornerRadius(Math.min(radiusPx, (width <= 0 || height <= 0) ? Float.MAX_VALUE : Math.min(width, height) / 2.0f));
        }
        if (width <= 0 || height <= 0) {
            radius = 0.0f;
        } else {
            float minSide = Math.min(width, height);
            // A 100 by 60 frame with 16 px gives min(16, 30) = 16, and as a circle gives 30. A
            // zero size gives 0, which turns the software clip off.
            radius = this.circleShape ? minSide / 2.0f : Math.min(radiusPx, minSide / 2.0f);
        }
        this.clipRadius = radius;
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        float f = this.clipRadius;
        // hardware-accelerated canvases rely on the outline clip instead
        if (f > 0.0f && !canvas.isHardwareAccelerated()) {
            float width = getWidth();
            float height = getHeight();
            if (width > 0.0f && height > 0.0f) {
                // The clip is saved and restored around the children only, so it does not affect
                // later drawing on the canvas.
                int saveCount = canvas.save();
                RectF rectF = this.clipRect;
                rectF.set(0.0f, 0.0f, width, height);
                Path path = this.clipPath;
                path.reset();
                path.addRoundRect(rectF, f, f, Path.Direction.CW);
                canvas.clipPath(path);
                super.dispatchDraw(canvas);
                canvas.restoreToCount(saveCount);
                return;
            }
        }
        super.dispatchDraw(canvas);
    }

    public final Drawable getBgImageDrawable() {
        SmoothImageView smoothImageView = this.photoView;
        return smoothImageView.getDrawable();
    }

    @Override
    public ImageView getPhotoFrameOverlay() {
        return this.frameOverlay;
    }

    @Override
    public int getPhotoIndex() {
        return this.photoIndex;
    }

    public final ViewInfo getViewInfo() {
        return this.viewInfo;
    }

    public final File getWidgetCacheDir() {
        // Builds compose_widget_cache/widget_<widgetId> under the external cache directory. The
        // directory itself is not created here.
        return new File(new File(getContext().getExternalCacheDir(), "compose_widget_cache"), StringUtils.concat("widget_", this.widgetId));
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the update while the radius is still unset at -1.
        if (this.cornerRadius >= 0.0f) {
            updateClipRadius();
        }
        if (w > 0 && h > 0) {
            // The overlay side is a quarter of the height: 200 px high gives 50 by 50. Layout
            // params are set again only when the size actually changes.
            int overlaySize = h / 4;
            ImageView imageView = this.frameOverlay;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams.width != overlaySize || layoutParams.height != overlaySize) {
                layoutParams.width = overlaySize;
                layoutParams.height = overlaySize;
                imageView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void setBgImageDrawable(Drawable drawable) {
        SmoothImageView smoothImageView = this.photoView;
        smoothImageView.setImageDrawable(drawable);
        // Invalidates the outline as well as the view, unlike setPhotoBackground, so the outline
        // clip follows the new drawable.
        smoothImageView.invalidateOutline();
        smoothImageView.invalidate();
    }

    public final void setCornerRadius(float f) {
        this.cornerRadius = f;
        // A radius of 100 or more makes the frame a circle, whatever its width and height.
        this.circleShape = f >= 100.0f;
        updateClipRadius();
    }

    public final void setPhotoBackground(Drawable drawable) {
        this.photoView.setImageDrawable(drawable);
    }

    public final void setPhotoBackgroundTint(int i) {
        this.photoView.setImageTintList(ColorStateList.valueOf(i));
    }

    public final void setPhotoFrameOverlayAlpha(float f) {
        this.frameOverlay.setAlpha(f);
    }

    public final void setPhotoFrameOverlayVisible(boolean visible) {
        // 0 is VISIBLE and 8 is GONE.
        this.frameOverlay.setVisibility(visible ? 0 : 8);
    }

    public void setPhotoIndex(int i) {
        this.photoIndex = i;
    }

    public final void setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
    }
}
