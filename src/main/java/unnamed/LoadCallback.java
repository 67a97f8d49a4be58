package unnamed;

/** Told when a load has finished. */
public interface LoadCallback {
    void onComplete();
}
