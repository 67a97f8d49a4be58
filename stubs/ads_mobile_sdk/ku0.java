package ads_mobile_sdk;

import unnamed.MessageList;

/**
 * Stand-in for a message of the mobile ads SDK (an ad service, not part of this program) that
 * holds a list of listener messages, read (p) and replaced (s) as unnamed.ListenerRegistry does.
 */
public class ku0 extends zs0 {
    private MessageList listeners = new j();

    public static MessageList p(ku0 message) {
        return message.listeners;
    }

    public static void s(ku0 message, MessageList listeners) {
        message.listeners = listeners;
    }
}
