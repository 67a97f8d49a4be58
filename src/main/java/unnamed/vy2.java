package unnamed;

/** Kotlin's Intrinsics.compare. */
public final class vy2 {
    public static int q(long a, long b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
