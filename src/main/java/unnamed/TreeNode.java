package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/**
 * A modifier node that a traversal of the node tree finds by its key (ClipboardNostrHelper.registerListener visits
 * the ancestors under a key with ActionMapper 3, which hands each GestureNode's gesture to its block).
 */
public abstract class TreeNode extends Modifier.Node implements TraversableNode {
    public final Object traverseKey;

    protected TreeNode(Object traverseKey) {
        this.traverseKey = traverseKey;
    }

    @Override
    public Object getTraverseKey() {
        return this.traverseKey;
    }
}
