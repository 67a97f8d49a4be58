/*
 * Process-wide INSTANCE whose get returns the StoredValue in its AtomicReference, or the shared
 * DEFAULT while the reference is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public static final ReferenceHolder INSTANCE = new ReferenceHolder();
    public static final StoredValue DEFAULT = new StoredValue();
    public final AtomicReference ref = new AtomicReference(null);

    public final StoredValue get() {
        StoredValue value = (StoredValue) ref.get();

        if (value != null) {
            return value;
        }

        return DEFAULT;
    }
}
