package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/**
 * The layout node that holds a focus target (ui's DelegatableNodeKt.requireLayoutNode), for
 * SortOrderComparator kind 0, which walks its ancestors.
 */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static HierarchyNode layoutNodeOf(FocusTargetNode node) {
        return new HierarchyNode(DelegatableNodeKt.requireLayoutNode(node));
    }
}
