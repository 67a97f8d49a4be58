package unnamed;

import java.util.ArrayList;

/** Runs theme requests and tells its listeners of their changes, under its lock. */
public final class ThemeRequestManager {
    public final Object lock = new Object();
    public final ArrayList<ThemeRequestListener> listeners = new ArrayList<>();
}
