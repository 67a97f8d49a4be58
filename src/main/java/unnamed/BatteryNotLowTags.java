package unnamed;

public abstract class BatteryNotLowTags {
    /**
     * Built once, when the class loads, from the tracker name.
     */
    public static final String TAG = xf3.l("BatteryNotLowTracker");
}
