package unnamed;

final class DelegatingNodeElement extends BinderBase {
    public final NodeTarget targetNode;

    public DelegatingNodeElement(NodeTarget targetNode) {
        this.targetNode = targetNode;
    }

    @Override
    public final Route createNode() {
        return new DelegatingNode(this.targetNode);
    }

    @Override
    public final void updateNode(Route node) {
        ((DelegatingNode)node).target = this.targetNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DelegatingNodeElement) {
            DelegatingNodeElement element = (DelegatingNodeElement)other;
            if (UiUtils.equalsNullSafe(element.targetNode, this.targetNode)) {
                ColorScheme scheme = ColorSchemes.DEFAULT;
                if (scheme.equals(scheme)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(-1.0F) + Float.hashCode(-1.0F) * 31 + this.targetNode.hashCode() * 31) * 31;
    }
}
