package unnamed;

import java.util.concurrent.Callable;

public abstract class AsyncTaskRunner {
    /**
     * One scope, created when the class loads, is shared by every runInBackground call.
     */
    public static final CoroutineScope scope = BuildersKt.createScope(LogUtil.plus(JobFactory.create(), DispatchersHolder.dispatcher));

    public static void runInBackground(Callable callable) {
        scope.getClass();
        Dispatcher dispatcher = DispatchersHolder.dispatcher;
        // Launches the callable on the shared scope with DispatcherType.DEFAULT. The caller gets
        // no result back.
        CoroutineBuilders.launch(scope, DispatcherType.DEFAULT, null, new ThemeWallpaperCoroutine(callable, null, 2), 2);
    }
}
