package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** A crop screen's preview: the picture as it shows now (getSurfaceViewBitmap). */
public class CropView extends View {
    public CropView(Context context) {
        super(context);
    }

    public Bitmap getSurfaceViewBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
