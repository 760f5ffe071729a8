package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * A layout node as SortOrderComparator kind 0 reads it: its parent and its place among its
 * siblings (ui's LayoutNode parent and placeOrder, which Java reaches through their $ui names). Two
 * holders of the same node are equal, as the comparator compares ancestors by equality.
 */
public final class HierarchyNode {
    public final LayoutNode node;

    public HierarchyNode(LayoutNode node) {
        this.node = node;
    }

    public HierarchyNode parent() {
        LayoutNode parent = node.getParent$ui();
        return parent != null ? new HierarchyNode(parent) : null;
    }

    public int placeOrder() {
        return node.getPlaceOrder$ui();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HierarchyNode && ((HierarchyNode) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }
}
