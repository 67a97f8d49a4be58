package unnamed;

/** Run after a background task of {@link TaskExecutor} has done its work. */
public interface TaskCallback extends Runnable {
}
