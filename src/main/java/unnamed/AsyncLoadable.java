package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.ShortcutInfo;
import com.belnofen.s20.launcher.Utilities;

import java.util.ArrayList;

/**
 * The app drawer's row of quick shortcuts: at most 8 entries (favourite and recent apps, the
 * launcher settings and theme entries, then gallery, calendar, camera, e-mail, music and Play
 * Store), built off the main thread by DrawerShortcutTask, which DispatchRunnable2 kind 25 starts.
 */
public class AsyncLoadable extends LinearLayout {
    public static int debugLevel;

    public final Context context;
    public final ArrayList<ShortcutEntry> shortcuts = new ArrayList<>();
    /** The entries that the cap of 8 leaves out. */
    public final ArrayList<ShortcutEntry> extras = new ArrayList<>();
    public boolean loadPending;

    public AsyncLoadable(Context context) {
        this(context, null);
    }

    public AsyncLoadable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /** Adds the activity that the intent resolves to, if any; returns the count plus one. */
    public static int addIntent(AsyncLoadable task, IconCache iconCache, Intent intent, int count) {
        PackageManager pm = task.getContext().getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return count;
        }
        ShortcutInfo info = new ShortcutInfo();
        info.title = resolveInfo.loadLabel(pm);
        info.intent = new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        info.mIcon = Utilities.createIconBitmap(resolveInfo.loadIcon(pm), task.getContext());
        ShortcutEntry entry = new ShortcutEntry(info, info.title, resolveInfo.activityInfo.packageName, info.getIcon(iconCache));
        if (task.shortcuts.size() < 8) {
            task.shortcuts.add(entry);
        } else {
            task.extras.add(entry);
        }
        return count + 1;
    }

    /** Shows the built entries, each a label over its icon that starts its shortcut. */
    public void showShortcuts(int count) {
        removeAllViews();
        for (ShortcutEntry entry : shortcuts) {
            TextView view = new TextView(getContext());
            view.setText(entry.title);
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    new android.graphics.drawable.BitmapDrawable(getResources(), entry.icon), null, null);
            view.setOnClickListener(v -> v.getContext().startActivity(entry.info.intent));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
