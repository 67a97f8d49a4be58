/*
 * Starts a copy of the held intent from the held context as a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts a shortcut's intent (DispatchRunnable2 kind 20). */
public final class ShortcutLauncher {
    public final Context context;
    public final Intent intent;

    public ShortcutLauncher(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public static void start(ShortcutLauncher launcher) {
        // Copying first leaves the held intent's flags unchanged; NEW_TASK lets a non-activity
        // context start it.
        launcher.context.startActivity(new Intent(launcher.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
