package unnamed;

/** The settings of a photo frame ("Rahmen"); picks the key that its items are sorted by. */
public class RahmenSettings {
    /** The key to sort by: the item's key itself. */
    public Object extractKey(Object key) {
        return key;
    }
}
