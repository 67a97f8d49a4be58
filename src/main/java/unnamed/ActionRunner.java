package unnamed;

/** Runs its action (DispatchRunnable2 kind 4). */
public interface ActionRunner {
    void perform();
}
