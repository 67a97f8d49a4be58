package unnamed;

import kotlin.jvm.functions.Function1;

/** Writes one edit command of a failed batch for the error message, marking the one that failed with " > ". */
public final class WeakFontBinding implements Function1<Object, CharSequence> {
    public final EditCommand failed;
    public final ImmutableMapBuilder processor;

    public WeakFontBinding(EditCommand failed, ImmutableMapBuilder processor) {
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (command == this.failed ? " > " : "   ") + command;
    }
}
