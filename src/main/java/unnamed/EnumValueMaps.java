package unnamed;

import java.util.Map;

/** The two maps, forward and reverse, between enum values and their protocol values. */
public final class EnumValueMaps {
    public final int kind;
    public final Map forward;
    public final Map reverse;

    public EnumValueMaps(int kind, Map forward, Map reverse, boolean marker) {
        this.kind = kind;
        this.forward = forward;
        this.reverse = reverse;
    }
}
