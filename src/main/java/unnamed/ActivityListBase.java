package unnamed;

import android.content.Context;

public final class ActivityListBase {
    /** The app's folder of its own data files. */
    public static String getDataDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
