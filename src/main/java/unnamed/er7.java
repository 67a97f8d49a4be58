package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' SupervisorJob(). */
public final class er7 {
    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }
}
