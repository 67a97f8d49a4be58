package unnamed;

/** A widget's button that hands its tap to the widget (ViewActionListener's default kind). */
public final class WidgetBridge {
    /** Told of the tap. */
    public interface Listener {
        void onAction();
    }

    /** The widget's controller: a tap on its refresh button loads its data again (ClickDispatcher2 kind 25). */
    public interface Controller {
        void refresh();
    }

    public final Listener listener;
    public final Controller controller;

    public WidgetBridge(Listener listener, Controller controller) {
        this.listener = listener;
        this.controller = controller;
    }
}
