package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/** Runs theme requests and tells its listeners of their changes, under its lock. */
public final class ThemeRequestManager {
    public final Object lock = new Object();
    public final ArrayList<ThemeRequestListener> listeners = new ArrayList<>();
    // What TaskRunnable kinds 14 and 18 start and finish the requests' jobs with.
    public Context context;
    public Object configuration;
    public ThemeTaskExecutor taskExecutor;
    public ThemeRequestStore database;
    public final HashMap<String, ThemeLoadJob> runningJobs = new HashMap<>();
    public final HashMap<String, Set> pendingCallbacks = new HashMap<>();

    public ThemeLoadJob getJob(String id) {
        return runningJobs.get(id);
    }

    public void removeJob(String id) {
        runningJobs.remove(id);
        pendingCallbacks.remove(id);
    }
}
