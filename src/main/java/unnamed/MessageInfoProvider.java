package unnamed;

/**
 * A style value of a given kind over its target (another value, or a flag): StyleConfig nests
 * two for its default style.
 */
public final class MessageInfoProvider implements StyleValue {
    public final int kind;
    public final Object target;

    public MessageInfoProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MessageInfoProvider(int kind, boolean flag) {
        this(kind, Boolean.valueOf(flag));
    }
}
