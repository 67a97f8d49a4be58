package unnamed;

import java.io.Closeable;

/** Kotlin's CloseableKt.closeFinally. */
public final class sz6 {
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
