package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree: its children, in order (TreeNodeIterable walks them).
 */
public class TreeNode {
    public final List<TreeNode> children = new ArrayList<>();
}
