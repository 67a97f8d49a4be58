package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs database jobs. */
public interface TaskExecutor extends Executor {
}
