package unnamed;

import android.graphics.Bitmap;

/** An app icon on the theme preview: its source bitmap and the icon that the theme draws. */
public final class PreviewIcon {
    public final String key;
    public final Object info;
    public final Bitmap bitmap;
    public Bitmap themedIcon;

    public PreviewIcon(String key, Object info, Bitmap bitmap) {
        this.key = key;
        this.info = info;
        this.bitmap = bitmap;
    }
}
