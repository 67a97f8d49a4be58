package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** A string predicate; kind 2: the string starts with the prefix (IconPackHelper). */
public final class StringFunction implements Function1<Object, Boolean> {
    public final String prefix;
    public final int kind;

    public StringFunction(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        return StringsKt.startsWith((String) value, prefix, false);
    }
}
