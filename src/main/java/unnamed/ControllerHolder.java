package unnamed;

/** Holds the keyboard controller of a text field. */
public final class ControllerHolder {
    public final KeyboardController controller;

    public ControllerHolder(KeyboardController controller) {
        this.controller = controller;
    }
}
