package unnamed;

/** The cached measurement data (da_cache/da_mix.json), shared under its lock. */
public final class MeasurementDataSource {
    public static final Object lock = new Object();
    public static String cachedData = "";
}
