package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    // Lookup table from ordinal to switch case
    static {
        // Sized to the value count; every entry except index 4 stays 0.
        int[] map = new int[BooleanHasher.values(5).length];
        switchMap = map;
        try {
            map[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
