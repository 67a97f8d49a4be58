package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** The icon pack that the theme preview draws with; with no composer an icon keeps its drawable. */
public class PreviewIconPack {
    /** Draws an icon with the pack's layers. */
    public interface Composer {
        Bitmap compose(Context context, Drawable icon, String key, IconDrawContext drawContext, boolean adaptive,
                int background, ArrayList layers, ArrayList masks);
    }

    public boolean useComposer;
    public Composer composer;

    public Drawable createIcon(Context context, Drawable icon, Object info, String key) {
        return icon;
    }
}
