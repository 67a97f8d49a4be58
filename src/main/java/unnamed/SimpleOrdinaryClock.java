package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** The plain analog clock face of the clock settings' preview, drawn in its colour. */
public class SimpleOrdinaryClock extends View {
    public int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleOrdinaryClock(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
