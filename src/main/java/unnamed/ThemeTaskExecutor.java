package unnamed;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/** The executors of theme requests: a serial executor and the coroutine dispatcher over the same threads. */
public final class ThemeTaskExecutor {
    public final Object executor;
    public final Object dispatcher;

    public ThemeTaskExecutor(Executor threads) {
        this.executor = new SerialExecutorImpl(threads);
        this.dispatcher = ExecutorsKt.from(threads);
    }
}
