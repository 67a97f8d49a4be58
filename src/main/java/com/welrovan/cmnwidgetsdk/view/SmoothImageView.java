/*
 * Draws an image view clipped to a rounded rectangle or a circle, where the corners can blend
 * gradually into the straight edges. Corner radius, smoothing and an anti-alias switch come from
 * XML attributes or the setters. Each setter, like onSizeChanged, marks the cached clip path
 * dirty, and draw rebuilds it lazily before clipping super.draw to it. effectiveRadius is the
 * shared limit: it caps the radius at half the shorter side, decides the layer type, and skips
 * clipping entirely while the view has no size or no radius.
 */
package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.math.MathUtils;

import com.welrovan.cmnwidgetsdk.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.CornerArcParams;
import unnamed.SmoothCompanion;
import unnamed.SmoothCorners;
import unnamed.SmoothOutlineProvider;

@Keep
public final class SmoothImageView extends AppCompatImageView {
    public static final SmoothCompanion Companion = new SmoothCompanion();
    /**
     * Upper bound for smoothing and its default. At 0 each corner is a plain 90-degree arc; at 1
     * no arc remains and the corner is all curve.
     */
    private static final float DEFAULT_CORNER_SMOOTHING = 1.0f;
    private final Path clipPath;
    private boolean circleShape;
    private float cornerRadius;
    private float cornerSmoothing;
    private final PaintFlagsDrawFilter drawFilter;
    private final RectF boundsRect;
    private final Paint pathPaint;
    /**
     * Set when size, radius, circle mode or smoothing changes, and cleared only at the end of
     * rebuildPathIfNeeded, so the path is rebuilt at most once per change, on the next draw.
     */
    private boolean pathDirty;
    private final PorterDuffXfermode srcInXfermode;
    private boolean smoothAntiAlias;

    public SmoothImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SmoothImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SmoothImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        // Adds anti-alias and bitmap filtering to every paint drawn on the canvas,
        // including those used by super.draw.
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.clipPath = new Path();
        this.boundsRect = new RectF();
        this.srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.cornerSmoothing = DEFAULT_CORNER_SMOOTHING;
        this.pathDirty = true;
        if (attributeSet != null) {
            // Indices 0, 1 and 2 feed radius, smoothing and the anti-alias flag in that order.
            // Smoothing is clamped to 0..1, and the array is recycled even if a read throws.
            TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.SmoothImageView, defStyleAttr, 0);
            try {
                this.cornerRadius = array.getDimension(0, 0.0f);
                this.cornerSmoothing = MathUtils.clamp(array.getFloat(1, DEFAULT_CORNER_SMOOTHING), 0.0f, DEFAULT_CORNER_SMOOTHING);
                this.smoothAntiAlias = array.getBoolean(2, false);
            } finally {
                array.recycle();
            }
        }
        // The view has no size yet here, so effectiveRadius is 0 and this picks LAYER_TYPE_NONE;
        // onSizeChanged calls it again once a size exists.
        applyLayerType();
        setOutlineProvider(new SmoothOutlineProvider(7, this));
    }

    // Bits in mask mark the arguments that fall back to their defaults
    public SmoothImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The one-argument constructor passes mask 6, defaulting both attributes and style; the
        // two-argument one passes 4, defaulting only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // region Public API

    public final void setCornerRadius(float radius) {
        // The early return happens only when the radius is unchanged and circle mode is off;
        // otherwise any call leaves circle mode.
        if (cornerRadius == radius && !circleShape) {
            return;
        }
        cornerRadius = radius;
        circleShape = false;
        pathDirty = true;
        // The radius may cross zero here, which changes whether a software layer is needed.
        applyLayerType();
        invalidateOutline();
        invalidate();
    }

    public final void setCornerRadius(int radius) {
        setCornerRadius((float) radius);
    }

    public final void setCornerSmoothing(float smoothing) {
        // Clamping happens before the equality check, so a call with 1.5 after one with 1 returns
        // early.
        float clamped = MathUtils.clamp(smoothing, 0.0f, DEFAULT_CORNER_SMOOTHING);
        if (cornerSmoothing == clamped) {
            return;
        }
        cornerSmoothing = clamped;
        // Smoothing changes only the path shape, not effectiveRadius, so the layer type is left as
        // it is.
        pathDirty = true;
        invalidateOutline();
        invalidate();
    }

    public final void setCircleShape() {
        if (circleShape) {
            return;
        }
        // cornerRadius is kept; while circle mode is on, effectiveRadius simply returns half the
        // shorter side.
        circleShape = true;
        pathDirty = true;
        applyLayerType();
        invalidateOutline();
        invalidate();
    }

    public final void setSmoothAntiAlias(boolean enabled) {
        if (smoothAntiAlias == enabled) {
            return;
        }
        smoothAntiAlias = enabled;
        applyLayerType();
        invalidateOutline();
        invalidate();
    }

    // endregion

    // region Layer type management

    private void applyLayerType() {
        // Turning the flag off or losing the radius falls back to the default layer, undoing an
        // earlier software layer.
        if (smoothAntiAlias && effectiveRadius() > 0.0f) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(LAYER_TYPE_NONE, null);
        }
    }

    public final float effectiveRadius() {
        // Example: at 200x120 with cornerRadius 80 the result is min(80, 60) = 60, and circle mode
        // also gives 60. Before layout the result is 0.
        int minSize = Math.min(getWidth(), getHeight());
        if (minSize <= 0) return 0.0f;
        float maxRadius = minSize / 2.0f;
        if (circleShape) {
            return maxRadius;
        }
        return Math.min(cornerRadius, maxRadius);
    }

    // endregion

    // region Path computation (squircle corner algorithm)

    private void rebuildPathIfNeeded() {
        if (!pathDirty) return;
        boundsRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        float requestedRadius = effectiveRadius();
        clipPath.reset();
        float left = boundsRect.left + 0.0f;
        float right = boundsRect.right - 0.0f;
        float top = boundsRect.top + 0.0f;
        float bottom = boundsRect.bottom - 0.0f;
        if (requestedRadius <= 0.0f) {
            // Rectangle with quadratic corners
            clipPath.reset();
            float startY = top + requestedRadius;
            float startX = left + requestedRadius;
            clipPath.moveTo(left, startY);
            clipPath.quadTo(left, top, startX, top);
            float endX = right - requestedRadius;
            clipPath.lineTo(endX, top);
            clipPath.quadTo(right, top, right, startY);
            float endY = bottom - requestedRadius;
            clipPath.lineTo(right, endY);
            clipPath.quadTo(right, bottom, endX, bottom);
            clipPath.lineTo(startX, bottom);
            clipPath.quadTo(left, bottom, left, endY);
            clipPath.close();
        } else {
            // Example: at 100x60 with radius 20 and smoothing 1, halfSize is 30, so the raw
            // smoothed length of 40 would overrun half the short side.
            float halfSize = Math.min(right - left, bottom - top) / 2.0f;
            float radius = Math.max(0.0f, Math.min(requestedRadius, halfSize));
            float clampedSmoothing = Math.max(0.0f, Math.min(1.0f, cornerSmoothing));
            float smoothedLength = (clampedSmoothing + 1.0f) * radius;
            float smoothing = 0.0f;
            float cornerLength;
            if (radius > 0.0f) {
                // Reduce smoothing so the smoothed corner still fits into half the side
                float maxSmoothing = halfSize / radius - 1.0f;
                // Continuing the example, maxSmoothing is 30/20 - 1 = 0.5, so smoothing drops to
                // 0.5 and cornerLength is min(40, 30) = 30. At 100x100, maxSmoothing is 1.5 and
                // smoothing 1 is kept.
                smoothing = clampedSmoothing > maxSmoothing ? Math.max(0.0f, maxSmoothing) : clampedSmoothing;
                cornerLength = Math.min(smoothedLength, halfSize);
            } else {
                cornerLength = 0.0f;
            }
            // In the example, smoothing 0.5 leaves a 45-degree arc.
            float arcSweep = (1.0f - smoothing) * 90.0f;
            double arcSweepDegrees = arcSweep;
            double halfSweepSin = Math.sin(Math.toRadians(arcSweepDegrees / 2.0));
            double radiusValue = radius;
            // For the example, arcChord = 1.414 * sin(22.5°) * 20 ≈ 10.82, and tangentLength =
            // tan(11.25°) * 20 ≈ 3.98.
            float arcChord = (float) (Math.sqrt(2.0) * (halfSweepSin * radiusValue));
            float tangentLength = (float) (Math.tan(Math.toRadians((90.0 - arcSweepDegrees) / 2.0) / 2.0) * radiusValue);
            double smoothingAngle = Math.toRadians(smoothing * 45.0);
            float curveC = (float) (Math.cos(smoothingAngle) * tangentLength);
            float curveD = (float) (Math.tan(smoothingAngle) * curveC);
            // curveB is solved so that a + b + c + d + arcChord equals cornerLength, with a = 2b.
            // In the example c ≈ 3.68 and d ≈ 1.52, so b ≈ (30 - 10.82 - 3.68 - 1.52) / 3 ≈ 4.66
            // and a ≈ 9.32.
            float curveB = (cornerLength - arcChord - curveC - curveD) / 3.0f;
            float curveA = curveB * 2.0f;
            CornerArcParams params = new CornerArcParams(curveA, curveB, curveC, curveD, cornerLength, radius, arcSweep);

            // The path starts on the left edge, cornerLength below the top, and runs clockwise on
            // screen; straight segments join the four corners.
            float cornerTopY = top + cornerLength;
            clipPath.moveTo(left, cornerTopY);
            float arcLeftX = left + radius;
            float arcTopY = top + radius;
            float leftY1 = cornerTopY - curveA;
            float leftY2 = leftY1 - curveB;
            float cornerLeftX = left + cornerLength;
            float topX1 = cornerLeftX - curveA;
            float topX2 = topX1 - curveB;
            // Each corner gets three things. First, the arc centre, inset by radius from both
            // edges. Second, the direction from that centre to the corner in screen degrees (225
            // up-left, 315 up-right, 45 down-right, 135 down-left). Third, three points leaving
            // the incoming edge at offsets a and a+b, then a point shifted by c and d, followed by
            // three points arriving on the outgoing edge.
            SmoothCorners.drawCorner(clipPath, params, arcLeftX, arcTopY, 225.0f, left, leftY1, left, leftY2, left + curveD, leftY2 - curveC, topX2, top, topX1, top, cornerLeftX, top);

            float cornerRightX = right - cornerLength;
            clipPath.lineTo(cornerRightX, top);
            float arcRightX = right - radius;
            float rightX1 = cornerRightX + curveA;
            float rightX2 = rightX1 + curveB;
            // The right corners reuse leftY1 and leftY2, and the bottom ones reuse the top X
            // values, because those offsets are measured from the same edges.
            SmoothCorners.drawCorner(clipPath, params, arcRightX, arcTopY, 315.0f, rightX1, top, rightX2, top, rightX2 + curveC, top + curveD, right, leftY2, right, leftY1, right, cornerTopY);

            float cornerBottomY = bottom - cornerLength;
            clipPath.lineTo(right, cornerBottomY);
            float bottomY1 = cornerBottomY + curveA;
            float bottomY2 = bottomY1 + curveB;
            float arcBottomY = bottom - radius;
            SmoothCorners.drawCorner(clipPath, params, arcRightX, arcBottomY, 45.0f, right, bottomY1, right, bottomY2, right - curveD, bottomY2 + curveC, rightX2, bottom, rightX1, bottom, cornerRightX, bottom);

            clipPath.lineTo(cornerLeftX, bottom);
            SmoothCorners.drawCorner(clipPath, params, arcLeftX, arcBottomY, 135.0f, topX1, bottom, topX2, bottom, topX2 - curveC, bottom - curveD, left, bottomY2, left, bottomY1, left, cornerBottomY);
            clipPath.lineTo(left, cornerTopY);
            clipPath.close();
        }
        pathDirty = false;
    }

    // endregion

    // region Draw

    @Override
    public void draw(Canvas canvas) {
        // The filter is set before any branch so that the unclipped super.draw also paints
        // anti-aliased and filtered.
        canvas.setDrawFilter(drawFilter);

        // With no size or no radius there is nothing to clip, and the path is never built.
        if (effectiveRadius() <= 0.0f) {
            super.draw(canvas);
            return;
        }

        rebuildPathIfNeeded();
        Drawable bg = getBackground();

        if (smoothAntiAlias) {
            if (bg instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) bg).getBitmap();

                // 1. Render anti-aliased edge via SRC_IN off-screen layer
                pathPaint.reset();
                // reset drops the constructor's paint flags, so the soft rim of this fill comes
                // from the canvas draw filter. The fill gives the SRC_IN draw an alpha to land on,
                // keeping the bitmap inside the path.
                canvas.drawPath(clipPath, pathPaint);
                pathPaint.setXfermode(srcInXfermode);
                if (bitmap != null) {
                    // A null source rectangle draws the whole bitmap, stretched to the bounds
                    // recorded at the last rebuild.
                    canvas.drawBitmap(bitmap, null, boundsRect, pathPaint);
                }
                pathPaint.setXfermode(null);

                // 2. Draw background + src content with fast hard clip
                canvas.save();
                // The hard-clipped pass then covers the interior; only the rim pixels keep step
                // 1's partial coverage.
                canvas.clipPath(clipPath);
                super.draw(canvas);
                canvas.restore();
            } else {
                // Backgrounds that are not bitmaps get only the hard clip, even with
                // smoothAntiAlias on.
                canvas.save();
                canvas.clipPath(clipPath);
                super.draw(canvas);
                canvas.restore();
            }
        } else {
            // Every branch wraps the clip in save/restore, so it cannot leak into later drawing on
            // the same canvas.
            canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restore();
        }
    }

    // endregion

    // region Lifecycle

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size feeds the path and effectiveRadius, and so the layer type; this is the first
        // point where a software layer can be chosen.
        pathDirty = true;
        applyLayerType();
        invalidateOutline();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Bitmap drawables get filtering and anti-aliasing before being handed on; other drawable
        // types pass through unchanged.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            bd.setFilterBitmap(true);
            bd.setAntiAlias(true);
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setBackground(Drawable background) {
        // Same treatment as setImageDrawable; this is the background that the smooth anti-alias
        // branch of draw composites.
        if (background instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) background;
            bd.setFilterBitmap(true);
            bd.setAntiAlias(true);
        }
        super.setBackground(background);
    }

    // endregion
}
