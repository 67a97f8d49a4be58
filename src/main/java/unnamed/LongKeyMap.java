package unnamed;

import androidx.collection.LongSparseArray;

/** A map from long keys, on AndroidX's LongSparseArray; a null capacity takes the default. */
public final class LongKeyMap extends LongSparseArray<Object> {
    public LongKeyMap(Integer capacity) {
        super(capacity == null ? 10 : capacity);
    }
}
