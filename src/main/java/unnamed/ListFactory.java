package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The feedback chat's files: a folder of the app's files, a file made when missing, read whole. */
public final class ListFactory {
    public static File getFolder(Context context, String dir) {
        File folder = new File(context.getFilesDir(), dir);
        folder.mkdirs();
        return folder;
    }

    public static void ensureFile(File folder, String name) {
        try {
            new File(folder, name).createNewFile();
        } catch (IOException e) {
            android.util.Log.w("ListFactory", "cannot create " + name, e);
        }
    }

    /** The file's text, or "" when it cannot be read. */
    public static String readFile(File folder, String name) {
        try {
            return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
