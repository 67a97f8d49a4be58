package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Kotlin's EnumEntries: an enum's constants as a read-only list, in declaration order. */
public final class EnumEntries<E extends Enum<E>> extends AbstractList<E> {
    private final List<E> entries;

    EnumEntries(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
