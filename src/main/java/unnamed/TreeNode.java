package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.node.TraversableNodeKt;

/**
 * A modifier node that a traversal of the node tree finds by its key (ClipboardNostrHelper.registerListener visits
 * the ancestors under a key with ActionMapper 3, which hands each GestureNode's gesture to its block).
 */
public abstract class TreeNode extends Modifier.Node implements TraversalNode {
    public final Object traverseKey;

    protected TreeNode(Object traverseKey) {
        this.traverseKey = traverseKey;
    }

    @Override
    public Object getTraverseKey() {
        return this.traverseKey;
    }

    /** The insets this node hands on to the nodes under it with its key (TreeNodeVisitor 0), and those it was handed. */
    public WindowInsets pendingKey;
    public WindowInsets currentKey;

    /** The insets handed to this node changed: it hands them on to the nearest nodes under it with its key. */
    public void notifyChanged() {
        this.pendingKey = this.currentKey;
        TraversableNodeKt.traverseDescendants(this, new TreeNodeVisitor(this, (byte) 0));
    }
}
