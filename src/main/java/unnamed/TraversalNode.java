package unnamed;

import androidx.compose.ui.node.TraversableNode;

/** A node as a traversal of the node tree under a key hands it to its block (TreeNodeVisitor); TreeNode is one. */
public interface TraversalNode extends TraversableNode {
}
