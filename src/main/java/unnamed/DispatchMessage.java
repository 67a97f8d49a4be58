package unnamed;

/** A message for a MessageDispatcher. */
public final class DispatchMessage {
    public final Object content;

    public DispatchMessage(Object content) {
        this.content = content;
    }
}
