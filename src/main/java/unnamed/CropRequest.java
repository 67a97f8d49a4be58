package unnamed;

/** A pair: a key with its value (a seed colour with its colour combinations). */
public final class CropRequest {
    public final Object key;
    public final Object values;

    public CropRequest(Object key, Object values) {
        this.key = key;
        this.values = values;
    }
}
