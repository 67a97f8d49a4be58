package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A background task whose result goes to its success or failure listeners (TaskRunnable3 kind 5). */
public final class ResultTask {
    public final Set<ResultListener> successListeners = new LinkedHashSet<>();
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>();
    public volatile TaskResult result;
}
