package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNodeKt;

/** Lookups in the modifier node tree (AccountFunctionAdapter 11, GestureEvent). */
public final class NodeTree {
    private NodeTree() {
    }

    /** The nearest ancestor of the node whose traverse key is the key, or null. */
    public static Object findAncestor(DelegatableNode node, Object key) {
        return TraversableNodeKt.findNearestAncestor(node, key);
    }

    /** The text context menu's items that the node and its ancestors add. */
    public static TextContextMenuData menuData(DelegatableNode node) {
        return TextContextMenuModifierKt.collectTextContextMenuData(node);
    }
}
