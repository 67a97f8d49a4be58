package unnamed;

/** What a task holds while it runs (TaskRunnable2 kind 11): released when the task ends. */
public interface ReleaseHandle {
    void release();
}
