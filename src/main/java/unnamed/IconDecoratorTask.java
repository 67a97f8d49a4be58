package unnamed;

/** A read of the icon decorators' names by its loader (TaskRunnable2 kind 23). */
public final class IconDecoratorTask {
    public final IconDecoratorLoader loader;

    public IconDecoratorTask(IconDecoratorLoader loader) {
        this.loader = loader;
    }
}
