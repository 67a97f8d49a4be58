package unnamed;

/** The log level of the billing logger. */
public final class Log2 {
    public static int level = android.util.Log.WARN;
}
