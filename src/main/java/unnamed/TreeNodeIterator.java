/*
 * A preorder walk that uses an explicit stack in place of recursion. The start node itself is
 * never returned.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the nodes below a tree node depth first, each before its children.
 */
public final class TreeNodeIterator implements Iterator<TreeNode> {
    private final ArrayDeque<TreeNode> pending = new ArrayDeque<>();

    public TreeNodeIterator(TreeNode node) {
        pushChildren(node);
    }

    private void pushChildren(TreeNode node) {
        // Children are pushed in reverse: for A, B, C the order is C, B, A, so A is popped first.
        for (int i = node.children.size() - 1; i >= 0; i--) {
            pending.push(node.children.get(i));
        }
    }

    @Override
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    @Override
    public TreeNode next() {
        if (pending.isEmpty()) throw new NoSuchElementException();
        TreeNode node = pending.pop();
        // A node's children go on top of the stack before it is returned, so its whole subtree
        // comes before its next sibling.
        pushChildren(node);
        return node;
    }
}
