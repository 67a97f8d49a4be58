package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The icon packs of the theme & wallpaper screen: the installed icon pack apps, the one applied
 * ("selected_icon_pack") and the one previewed ("selected_icon_pack_preview"), as Gson JSON.
 */
public final class IconPackManager {
    /** The icon pack actions that icon pack apps answer. */
    private static final String[] PACK_ACTIONS = {"org.adw.launcher.THEMES", "com.gau.go.launcherex.theme"};
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static IconPackManager sInstance;

    public final Context context;
    public final SharedPreferences prefs;
    public final Gson gson = new Gson();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean enabled;
    public boolean preview = true;
    public IconPackConfig selectedIconPack;
    public IconPackConfig previewIconPack;

    private IconPackManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("icon_pack_prefs", 0);
    }

    public static synchronized IconPackManager getInstance(Context context) {
        // A new application (a new process state) gets its own manager.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new IconPackManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Applies (or, while preview is on, previews) the first of the options on the executor (TaskRunnable kind 7). */
    public void apply(List options, CompletionCallback callback) {
        executor.submit(new TaskRunnable(this, options, callback, 7));
    }

    /** Reads the applied and previewed packs back from the preferences. */
    public void readSelection() {
        selectedIconPack = gson.fromJson(prefs.getString("selected_icon_pack", null), IconPackConfig.class);
        previewIconPack = gson.fromJson(prefs.getString("selected_icon_pack_preview", null), IconPackConfig.class);
    }

    /** The applied pack's package, or null for none (TaskRunnable2 kind 25). */
    public String readPackName() {
        readSelection();
        return selectedIconPack == null ? null : selectedIconPack.packageName;
    }

    /** Loads the pack for the sink; a pack that is not installed throws (TaskRunnable2 kind 25). */
    public void loadPack(String packageName, DataSink sink) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getApplicationInfo(packageName, 0);
        handler.post(new DispatchRunnable2(0, sink));
    }

    /** The applied pack whose appfilter (component to drawable name) is read, and that filter. */
    private String filterPackage;
    /** The resources of the pack that the filter was read from. */
    private android.content.res.Resources filterResources;
    private final java.util.HashMap<String, String> filter = new java.util.HashMap<>();
    private boolean selectionRead;

    /**
     * The applied pack's icon for the component: the drawable that the pack's appfilter names for
     * it ("ComponentInfo{package/class}"), or null without a pack or a mapping.
     */
    public synchronized android.graphics.drawable.Drawable getPackIcon(android.content.ComponentName component) {
        if (!selectionRead) {
            readSelection();
            selectionRead = true;
        }
        if (selectedIconPack == null) {
            return null;
        }
        String pkg = selectedIconPack.packageName;
        try {
            if (!pkg.equals(filterPackage)) {
                filter.clear();
                filterResources = context.getPackageManager().getResourcesForApplication(pkg);
                filterPackage = pkg;
                android.content.res.XmlResourceParser parser = filterResources.getXml(filterResources.getIdentifier("appfilter", "xml", pkg));
                try {
                    for (int event = parser.getEventType(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
                        if (event == org.xmlpull.v1.XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                            filter.put(parser.getAttributeValue(null, "component"), parser.getAttributeValue(null, "drawable"));
                        }
                    }
                } finally {
                    parser.close();
                }
            }
            String name = filter.get("ComponentInfo{" + component.flattenToString() + "}");
            int id = name == null ? 0 : filterResources.getIdentifier(name, "drawable", pkg);
            return id == 0 ? null : filterResources.getDrawable(id, null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The options: "Default" (no pack), then each installed icon pack app, all under the section title "Icon packs". */
    public List loadOptions() {
        String section = "Icon packs";
        ArrayList options = new ArrayList();
        options.add(new EmptyIconPackOption(section));
        PackageManager pm = context.getPackageManager();
        HashSet<String> seen = new HashSet<>();
        for (String action : PACK_ACTIONS) {
            for (ResolveInfo info : pm.queryIntentActivities(new Intent(action), 0)) {
                String pkg = info.activityInfo.packageName;
                if (seen.add(pkg)) {
                    options.add(new IconPackOption(section, new IconPackConfig(pkg, String.valueOf(info.loadLabel(pm)), "")));
                }
            }
        }
        return options;
    }
}
