package unnamed;

public final class ChannelHelpers {
    /** Posts the event to the channel. */
    public static void post(EventChannel channel, Object event) {
        synchronized (channel.events) {
            channel.events.add(event);
        }
    }
}
