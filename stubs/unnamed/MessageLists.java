package unnamed;

/** Stand-in for the list helpers of the mobile ads SDK's messages (an ad service, not part of this program). */
public final class MessageLists {
    /** A writable copy of the list. */
    public static MessageList mutableCopy(MessageList list) {
        ads_mobile_sdk.j copy = new ads_mobile_sdk.j();
        copy.addAll(list);
        return copy;
    }
}
