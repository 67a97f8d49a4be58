/*
 * Draws a stroked path around the screen edge and paints it with the item's colors, turning the
 * colors over time. setLiveEffectItem reads the colors, cycle time, border width and border type
 * from the item. setBorder and onSizeChanged both rebuild the path, so the path is filled only
 * once an item and a positive size are both known. buildPath also picks the paint's shader or flat
 * color. draw rotates the gradient's local matrix about the screen centre before stroking the
 * path.
 */
package com.tortadex.rgbLight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import com.tortadex.EffectBase;
import com.tortadex.LiveEffectItem;

/**
 * The RGB border light ("marquee"): a band of the item's colors along the screen edge, with its
 * top and bottom corner radii and an optional notch cut into the top edge, turning once per cycle
 * time. The border type draws the band solid (0), dashed (1) or dotted (2).
 */
public class RGBLightEffect extends EffectBase {
    private Context context;
    private RGBLightItem item;
    /**
     * Stroke style is set once in the constructor; width, dash effect, shader and color are
     * changed in place, so draw always reuses this one Paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();
    private SweepGradient gradient;
    private int[] colors;
    private int cycleTime;
    private int width;
    private int height;
    /**
     * Zero means the animation has not started yet; the first animated draw sets it.
     */
    private long startTime;

    public RGBLightEffect(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setLiveEffectItem(LiveEffectItem effectItem) {
        item = (RGBLightItem) effectItem;
        colors = item.getColors(context);
        cycleTime = item.getCycleTime(context);
        // setBorder ends in buildPath, so the item's radii and notch are laid out with the new
        // stroke width.
        setBorder(item.getBorderWidth(context), item.getBorderType(context));
    }

    /** The band's width in pixels and its type, as the RGB light settings pick them. */
    public void setBorder(int borderWidth, int borderType) {
        paint.setStrokeWidth(borderWidth);
        // Dashed uses dashes three stroke widths long and dotted uses dashes one stroke width
        // long, both with gaps two stroke widths long. For width 20, dashed gives {60, 40} and
        // dotted gives {20, 40}.
        float dash = borderType == 1 ? borderWidth * 3f : borderWidth;
        paint.setPathEffect(borderType == 1 || borderType == 2 ? new DashPathEffect(new float[]{dash, borderWidth * 2f}, 0) : null);
        buildPath();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        // Rebuilt here because the inset rect, the notch centre and the gradient centre all depend
        // on the size.
        buildPath();
    }

    // The border runs clockwise from the top edge, half a stroke inside the screen.
    private void buildPath() {
        path.reset();
        // setBorder can run before any size is known and onSizeChanged before any item; until both
        // are present the path stays empty and draw strokes nothing.
        if (item == null || width <= 0 || height <= 0) {
            return;
        }
        // A stroke is centred on its path, so insetting by half the stroke keeps the whole band on
        // screen.
        float inset = paint.getStrokeWidth() / 2f;
        RectF r = new RectF(inset, inset, width - inset, height - inset);
        float top = item.getTopRadius(context);
        float bottom = item.getBottomRadius(context);
        // Eight values give an x and y radius for each corner in the order top-left, top-right,
        // bottom-right, bottom-left, so both top corners share one radius and both bottom corners
        // another.
        float[] radii = {top, top, top, top, bottom, bottom, bottom, bottom};
        if (!item.getNotchEnable(context)) {
            path.addRoundRect(r, radii, Path.Direction.CW);
        } else {
            // The notch is a trapezoid centred horizontally and hanging notchHeight below the top
            // edge. It is topWidth wide where it meets the edge and bottomWidth wide at its floor,
            // and each bend is rounded by a quadratic curve whose control point is the sharp
            // corner.
            float cx = width / 2f;
            float topHalf = item.getNotchTopWidth(context) / 2f;
            float bottomHalf = item.getNotchBottomWidth(context) / 2f;
            float notchY = r.top + item.getNotchHeight(context);
            float tr = item.getNotchTopRadius(context);
            float br = item.getNotchBottomRadius(context);
            // Starts just after the top-left corner curve and runs clockwise: along the top into
            // the notch, across its floor, back up, then the top-right corner, right side, bottom,
            // left side, and finally closes through the top-left curve.
            path.moveTo(r.left + top, r.top);
            path.lineTo(cx - topHalf - tr, r.top);
            path.quadTo(cx - topHalf, r.top, cx - topHalf, r.top + tr);
            path.lineTo(cx - bottomHalf, notchY - br);
            path.quadTo(cx - bottomHalf, notchY, cx - bottomHalf + br, notchY);
            path.lineTo(cx + bottomHalf - br, notchY);
            path.quadTo(cx + bottomHalf, notchY, cx + bottomHalf, notchY - br);
            path.lineTo(cx + topHalf, r.top + tr);
            path.quadTo(cx + topHalf, r.top, cx + topHalf + tr, r.top);
            path.lineTo(r.right - top, r.top);
            path.quadTo(r.right, r.top, r.right, r.top + top);
            path.lineTo(r.right, r.bottom - bottom);
            path.quadTo(r.right, r.bottom, r.right - bottom, r.bottom);
            path.lineTo(r.left + bottom, r.bottom);
            path.quadTo(r.left, r.bottom, r.left, r.bottom - bottom);
            path.lineTo(r.left, r.top + top);
            path.quadTo(r.left, r.top, r.left + top, r.top);
            path.close();
        }
        // A sweep gradient needs at least two colors. With exactly one color the shader is cleared
        // and that color is painted flat; with null or no colors the paint keeps its previous
        // color.
        gradient = colors != null && colors.length > 1 ? new SweepGradient(width / 2f, height / 2f, colors, null) : null;
        paint.setShader(gradient);
        if (colors != null && colors.length == 1) {
            paint.setColor(colors[0]);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a gradient or a positive cycle time nothing rotates, and the path is drawn as
        // last built.
        if (gradient != null && cycleTime > 0) {
            // One turn of the colors per cycle; 2500 ms at 625 ms in is a quarter turn.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            // The modulo keeps elapsed below cycleTime, so the angle always stays under 360
            // degrees however long the effect has run.
            long elapsed = (System.currentTimeMillis() - startTime) % cycleTime;
            matrix.setRotate(360f * elapsed / cycleTime, width / 2f, height / 2f);
            gradient.setLocalMatrix(matrix);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void release() {
        // After this, the next setBorder or onSizeChanged call finds no item and leaves the path
        // empty.
        context = null;
        item = null;
    }
}
