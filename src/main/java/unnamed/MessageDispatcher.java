package unnamed;

/** Hands messages to their receiver. */
public interface MessageDispatcher {
    Object dispatch(DispatchMessage message, Object continuation);
}
