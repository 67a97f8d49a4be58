package unnamed;

/** Told when an action is reset, completes or is cancelled. */
public interface ActionListener {
    void onReset();

    void onComplete();

    void onCancel();
}
