/*
 * Converts an integer blend-mode code to a platform BlendMode through BlendModeMapper and sets it
 * on a Paint; Paint.setBlendMode needs API level 29 or later.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendModeHelper {
    public static final PaintBlendModeHelper INSTANCE = new PaintBlendModeHelper();

    public final void setBlendMode(Paint paint, int androidBlendMode) {
        BlendMode composeBlendMode;
        composeBlendMode = BlendModeMapper.toAndroidBlendMode(androidBlendMode);
        paint.setBlendMode(composeBlendMode);
    }
}
