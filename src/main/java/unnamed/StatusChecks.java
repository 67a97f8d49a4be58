package unnamed;

/** Checks of a section's loading status. */
public final class StatusChecks {
    /** 0: the section's data is loaded. */
    public static boolean isReady(int status) {
        return status == 0;
    }
}
