/*
 * Modifier element that creates a BoundKindNode carrying its source and marks it active on both
 * creation and update, so a reused node is set active again each time. Equality and hashing depend
 * only on source.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class NodeElement extends BinderBase {
    public final BoundKind source;

    public NodeElement(BoundKind source) {
        this.source = source;
    }

    @Override
    public final Modifier.Node create() {
        BoundKindNode node = new BoundKindNode();
        node.source = this.source;
        node.active = true;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        BoundKindNode boundNode = (BoundKindNode) node;
        boundNode.source = this.source;
        boundNode.active = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        NodeElement otherElement = null;
        if (other instanceof NodeElement) {
            otherElement = (NodeElement) other;
        }

        if (otherElement == null) return false;

        // Sources are compared by reference, so two distinct but equal source objects make the
        // elements unequal.
        return this.source == otherElement.source;
    }

    @Override
    public final int hashCode() {
        // A null source throws here. The Boolean.hashCode(true) term is the same for every
        // instance, so only source changes the hash.
        int result = this.source.hashCode();
        result = 31 * result;
        return Boolean.hashCode(true) + result;
    }
}
