/*
 * Holds an id, an item list, optional float bounds and start and end link nodes, with the bounds
 * and nodes unset at creation. isLinked reports whether this object itself appears in its own
 * items list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements Linkable {
    public final int id;
    public final List items;
    public Float lowerBound;
    public Float upperBound;
    public LinkNode startNode;
    public LinkNode endNode;

    public SelectableItem(int id, ArrayList items) {
        this.id = id;
        this.items = items;
        this.lowerBound = null;
        this.upperBound = null;
        this.startNode = null;
        this.endNode = null;
    }

    @Override
    public final boolean isLinked() {
        // contains relies on equals, which this class does not override, so only this exact
        // instance matches.
        return this.items.contains(this);
    }
}
