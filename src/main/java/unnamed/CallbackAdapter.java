/*
 * Forwards listener callbacks to an event channel: completion and cancellation each post a new
 * ChangeEvent to the host, while reset does nothing.
 */
package unnamed;

public final class CallbackAdapter implements ActionListener {

    public final EventChannel host;

    public CallbackAdapter(EventChannel host) {
        this.host = host;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onComplete() {
        ChangeEvent event = new ChangeEvent();
        ChannelHelpers.post(host, event);
    }

    @Override
    public void onCancel() {
        ChangeEvent event = new ChangeEvent();
        ChannelHelpers.post(host, event);
    }
}
