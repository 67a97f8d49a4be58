package unnamed;

import java.util.concurrent.Callable;

/** One run of a stored theme request's work; its result is true when the request asks to run again. */
public final class ThemeLoadJob implements Callable<Boolean> {
    public final ThemeRequestResult request;
    public final ThemeTaskExecutor taskExecutor;

    public ThemeLoadJob(ThemeLoadJobBuilder builder) {
        this.request = builder.request;
        this.taskExecutor = builder.taskExecutor;
    }

    @Override
    public Boolean call() throws Exception {
        return request.work.call();
    }
}
