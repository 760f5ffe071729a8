/*
 * A modifier element around a Node: create wraps the node in a new ByteSource2, and update sets
 * the node on an existing one. equals and hashCode look only at the wrapped node, and a null node
 * hashes to 0.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;

final class ModifierElementWrapper extends BinderBase {
    public final Node node;

    public ModifierElementWrapper(Node node) {
        super();
        this.node = node;
    }

    @Override
    public final Node create() {
        Node createBackGroundView = this.node;
        return new ByteSource2(createBackGroundView, null, 6);
    }

    @Override
    public final void update(Node target) {
        // The target must be a ByteSource2, as made by create, or the cast throws
        // ClassCastException.
        ByteSource2 backgroundNode = (ByteSource2) target;
        backgroundNode.setNode(this.node);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ModifierElementWrapper && UiUtils.equalsNullSafe(node, ((ModifierElementWrapper) other).node);
    }

    @Override
    public final int hashCode() {
        Node node = this.node;
        return node != null ? node.hashCode() : 0;
    }
}
