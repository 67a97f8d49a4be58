package unnamed;

import java.util.List;

/** A track selection that overrides the player's own: the chosen tracks of a group. */
public final class CategoryFilter {
    public final Object group;
    public final List trackIndices;

    public CategoryFilter(Object group, List trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
