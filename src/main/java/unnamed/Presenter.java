package unnamed;

/** Shows and hides messages. */
public abstract class Presenter {
    public abstract void showMessage(String message);

    public abstract void hideMessage(String message);
}
