package unnamed;

/** Brings its state up to date. */
public interface StateRunner {
    void update();
}
