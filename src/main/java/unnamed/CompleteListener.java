package unnamed;

/** Hears that a load is complete. */
public interface CompleteListener {
    void onComplete();
}
