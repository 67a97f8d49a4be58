package unnamed;

/** Kotlin runtime calls: Intrinsics and EnumEntriesKt. */
public final class CoroutineBuilders {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return new EnumEntries<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    /** The default shared preferences, cached on first use by their readers. */
    public static android.content.SharedPreferences preferences;
}
