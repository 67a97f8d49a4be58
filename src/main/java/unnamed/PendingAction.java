package unnamed;

/** An action run later (DispatchRunnable kind 24). */
public interface PendingAction {
    void execute();
}
