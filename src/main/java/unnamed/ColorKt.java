package unnamed;

/** Kotlin file-class helpers under a renamed name. */
public class ColorKt {
    /** kotlinx.coroutines' systemProp: the long system property, or the default when unset; out of range throws. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed = Long.parseLong(value);
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
