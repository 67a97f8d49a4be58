package unnamed;

import android.content.Context;

import java.io.File;

/** Where a download is kept: the file named path under the app's download folder. */
public final class DownloadFiles {
    public static File getFile(Context context, String path) {
        return new File(context.getExternalFilesDir("download"), path);
    }
}
