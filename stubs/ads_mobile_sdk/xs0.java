package ads_mobile_sdk;

/**
 * Stand-in for a message builder of the mobile ads SDK (an ad service, not part of this program):
 * it holds the message that it builds (b). The stand-in's messages stay writable, so b() has
 * nothing to copy.
 */
public class xs0 {
    protected zs0 b;

    public xs0(zs0 message) {
        this.b = message;
    }

    protected final void b() {
    }
}
