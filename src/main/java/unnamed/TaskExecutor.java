package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs database jobs. */
public interface TaskExecutor extends Executor {
    /** Runs the task on the launcher's worker thread, then the callback on that thread. */
    static void execute(Runnable task, TaskCallback callback) {
        com.belnofen.s20.launcher.LauncherModel.runOnWorkerThread(() -> {
            task.run();
            callback.run();
        });
    }
}
