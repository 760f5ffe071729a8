/*
 * Traversal callback bound to one source TreeNode. Kind 0 pushes the source's pending WindowInsets
 * key into each visited node. Any other kind copies a visited node's pending key into the source.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.WindowInsets;

public final class TreeNodeVisitor implements Function1 {
    public final byte kind;
    public final TreeNode source;

    public TreeNodeVisitor(TreeNode treeNode, byte kind) {
        this.kind = kind;
        this.source = treeNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        TreeNode treeNode = this.source;
        TraversalNode traversalNode = (TraversalNode) obj;
        switch (kind) {
            case 0:
                TreeNode treeNode2 = (TreeNode) traversalNode;
                // Writes and notifies only on a real change, so a repeated traversal with an equal
                // key triggers no notifyChanged calls.
                WindowInsets bindingKey = treeNode.pendingKey;
                if (!EqualityChecks.areEqual(treeNode2.currentKey, bindingKey)) {
                    treeNode2.currentKey = bindingKey;
                    treeNode2.notifyChanged();
                    break;
                }
                break;
            default:
                treeNode.currentKey = ((TreeNode) traversalNode).pendingKey;
                break;
        }
        switch (kind) {
            case 0:
                // Kind 0 skips the descendants of each visited node and continues the traversal.
                // Other kinds return Boolean.FALSE.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            default:
                return Boolean.FALSE;
        }
    }
}
