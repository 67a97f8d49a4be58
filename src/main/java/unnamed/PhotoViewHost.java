package unnamed;

/** A screen that hosts photo widgets and runs their work on its thread. */
public interface PhotoViewHost {
    void post(Runnable runnable);
}
