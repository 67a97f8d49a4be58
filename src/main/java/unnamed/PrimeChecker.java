package unnamed;

/** Whether the app was installed from the Play Store (the installer check of the start-up task). */
public final class PrimeChecker {
    public static volatile boolean installedFromStore;
    public static volatile boolean checked;
    /** The checker that keeps the daily ad counters. */
    public static final PrimeChecker dailyKey = new PrimeChecker();
    /** Today's count of each ad event (daily_req_ad_filled, daily_req_ad_no_filled, daily_show_ad). */
    public final java.util.HashMap<String, Integer> dailyCounts = new java.util.HashMap<>();
    public long day;

    public static synchronized void logEvent(PrimeChecker checker, String event) {
        long today = System.currentTimeMillis() / 86400000L;
        if (checker.day != today) {
            checker.dailyCounts.clear();
            checker.day = today;
        }
        checker.dailyCounts.merge(event, 1, Integer::sum);
    }

    public static PrimeChecker getInstance(android.content.Context context) {
        return dailyKey;
    }

    /** The prime offer to buy; null while the store has listed none (the billing stand-in lists none). */
    public PrimeInfo getPrimeInfo(android.content.Context context, boolean forDialog) {
        return primeInfo;
    }

    public PrimeInfo primeInfo;

    /** The main-thread handler of the ad steps that follow a close (MultiTaskRunnable kind 7); obtain makes it. */
    public static android.os.Handler handler;

    public static synchronized void obtain(PrimeChecker checker) {
        if (handler == null) {
            handler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
    }
}
