package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The promoted-app data file (files/data.json) and the lists that the start-up task reads from it. */
public final class FileUtils {
    public static final ArrayList<AppEntry> recommendApps = new ArrayList<>();
    public static final ArrayList<AppEntry> recentApps = new ArrayList<>();

    /** The data file's text, or "" when there is none. */
    public static String readDataFile(Context context) {
        try {
            return new String(Files.readAllBytes(new File(context.getFilesDir(), "data.json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The text of the file at path, or "" when it cannot be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Writes text to the file at path; false when it cannot be written. */
    public static boolean writeFile(String path, String text) {
        try {
            Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
