/*
 * Builds a draw-with-content step that tints and shapes content. invoke takes a DrawingScope and
 * makes a rounded outline whose radius is half the smaller side. It builds a color filter from
 * tintColor with blend mode 5, then hands the shape, clip flag, outline and tint to a
 * TintedBlurDrawer.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class TintedBlurFunction extends Lambda0 implements SingleArgFunction {
    public final long tintColor;

    public final Callback0 shape;

    public final boolean clip;

    public TintedBlurFunction(long j, Callback0 shapeCallback0, boolean z) {
        super(1);
        this.tintColor = j;
        this.shape = shapeCallback0;
        this.clip = z;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        ClipShape outline = AppFontRegistry.roundedShape(scope, SizeUtils.minDimension(scope.drawContext.getSize()) / 2.0f);
        int sdkInt = Build.VERSION.SDK_INT;
        long j = this.tintColor;
        ColorFilter filter;
        // API 29 and up use the blend filter factory. Older versions convert the color to ARGB and
        // use the mapped PorterDuff mode instead.
        if (sdkInt >= 29) {
            filter = BlendColorFilterFactory.INSTANCE.create(j, 5);
        } else {
            int argb = ColorUtils.toArgb(j);
            PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(5);
            filter = new PorterDuffColorFilter(argb, mode);
        }
        TintColorFilter tint = new TintColorFilter(j, 5, filter);
        return scope.onDrawWithContent(new TintedBlurDrawer(this.shape, this.clip, outline, tint));
    }
}
