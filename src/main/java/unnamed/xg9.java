package unnamed;

import androidx.compose.ui.node.TraversableNode;

/**
 * Compose's TraversableNode under R8's name (DefaultResultProvider implements it): q() is its traverse key, the key
 * that traverseAncestors and traverseDescendants find the nodes of one kind by.
 */
public interface xg9 extends TraversableNode {
    Object q();

    @Override
    default Object getTraverseKey() {
        return q();
    }
}
