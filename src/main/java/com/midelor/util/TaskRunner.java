package com.midelor.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on a background thread; each one's callback follows it there. */
public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void runAsync(final Runnable task, final ResultCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (callback != null) {
                    callback.back(null, 0);
                }
            }
        });
    }
}
