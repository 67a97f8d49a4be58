package unnamed;

/** An action that can be launched. */
public abstract class BaseAction {
    public abstract void launch();
}
