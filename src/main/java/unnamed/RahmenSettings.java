package unnamed;

/** The settings of a photo frame ("Rahmen"); picks the key that its items are sorted by. */
public class RahmenSettings {
    /** The file names of the frame's photos (ClickDispatcher2 kind 10). */
    public java.util.List photoPaths = new java.util.ArrayList();

    /** The key to sort by: the item's key itself. */
    public Object extractKey(Object key) {
        return key;
    }
}
