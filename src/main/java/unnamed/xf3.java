package unnamed;

/** WorkManager's Logger.tagWithPrefix under a shrunk name. */
public final class xf3 {
    public static String l(String tag) {
        // "WM-" and the tag, cut to the 23 characters that a log tag may have.
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
