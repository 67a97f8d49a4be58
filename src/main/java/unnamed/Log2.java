package unnamed;

/** The log level of the billing logger. */
public final class Log2 {
    public static int level = android.util.Log.WARN;

    /** Notes a failure of the billing client under the tag. */
    public static void log(String tag) {
        android.util.Log.w(tag, "billing check failed");
    }
}
