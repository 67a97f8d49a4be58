package unnamed;

/** Base of the background tasks (ComponentBase, BaseThemeTask). */
public abstract class AbstractTask {
}
