package unnamed;

/** A widget's button that hands its tap to the widget (ViewActionListener's default kind). */
public final class WidgetBridge {
    /** Told of the tap. */
    public interface Listener {
        void onAction();
    }

    public final Listener listener;

    public WidgetBridge(Listener listener) {
        this.listener = listener;
    }
}
