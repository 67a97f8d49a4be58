package unnamed;

import android.content.Context;
import android.net.Uri;

/** The theme settings of the app's content provider: one row per key under content://<package>.theme/. */
public final class IconStrokeRepository {
    public final Context context;
    public final KeyUris uriBuilder;

    public IconStrokeRepository(Context context) {
        this.context = context;
        this.uriBuilder = new KeyUris(Uri.parse("content://" + context.getPackageName() + ".theme"));
    }

    /** The uri of one settings key. */
    public static final class KeyUris {
        public final Uri base;

        public KeyUris(Uri base) {
            this.base = base;
        }

        public Uri build(String key) {
            return base.buildUpon().appendPath(key).build();
        }
    }
}
