package unnamed;

/** Takes a task's value, or its error. */
public interface ResultListener {
    void onResult(Object result);
}
