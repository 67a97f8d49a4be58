package lib.apps;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.UserHandle;

import java.util.ArrayList;

/**
 * An installed app as the search list shows it. allEntries mirrors the launcher's app list.
 */
public class AppEntry {
    public static final ArrayList<AppEntry> allEntries = new ArrayList<>();

    public final String title;
    public final Bitmap icon;
    public final String packageName;
    public final UserHandle user;
    public final Intent intent;
    public final ComponentName componentName;
    /** Whether the app picker has the app chosen. */
    public boolean selected;

    public AppEntry(String title, Bitmap icon, String packageName, UserHandle user, Intent intent,
            ComponentName componentName) {
        this.title = title;
        this.icon = icon;
        this.packageName = packageName;
        this.user = user;
        this.intent = intent;
        this.componentName = componentName;
    }
}
