package unnamed;

import java.util.concurrent.Callable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class AsyncTaskRunner {
    /**
     * One scope, created when the class loads, is shared by every runInBackground call.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));

    public static void runInBackground(Callable callable) {
        // Launches the callable on the shared scope with the default dispatcher. The caller gets
        // no result back.
        CoroutineBuilders.launch$default(scope, Dispatchers.getDefault(), null, new ThemeWallpaperCoroutine(callable, null, 2), 2);
    }
}
