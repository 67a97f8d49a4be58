/*
 * Wraps a TreeNode so it can be iterated; each iterator() call starts a fresh TreeNodeIterator
 * from that node.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TreeNodeIterable implements Iterable, KMappedMarker {
    public final TreeNode node;

    public TreeNodeIterable(TreeNode treeNode) {
        this.node = treeNode;
    }

    public final Iterator iterator() {
        return new TreeNodeIterator(this.node);
    }
}
