package unnamed;

/** A database job handed to its owner's executor (DispatchRunnable kind 27). */
public final class DatabaseTask {
    public final Object owner;

    public DatabaseTask(Object owner) {
        this.owner = owner;
    }
}
