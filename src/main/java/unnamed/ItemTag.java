package unnamed;

/** The tag of a track row in the track selection: the track's index in its group. */
public final class ItemTag {
    public final int trackIndex;

    public ItemTag(int trackIndex) {
        this.trackIndex = trackIndex;
    }
}
