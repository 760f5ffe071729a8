/*
 * Modifier element that carries a FocusPropertiesHolder onto a FocusPropertiesNode. createNode
 * sets it on a new node, and updateNode replaces it on an existing node when the element changes,
 * so a reused node always holds the latest scope.
 */
package unnamed;

final class FocusPropertiesElement extends BinderBase {
    public final FocusPropertiesHolder scope;

    public FocusPropertiesElement(FocusPropertiesHolder scope) {
        this.scope = scope;
    }

    @Override
    public final Route createNode() {
        FocusPropertiesNode obj = new FocusPropertiesNode();
        obj.scope = this.scope;
        return obj;
    }

    @Override
    public final void updateNode(Route node) {
        ((FocusPropertiesNode) node).scope = this.scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusPropertiesElement)) {
            return false;
        }
        FocusPropertiesElement that = (FocusPropertiesElement) other;
        if (!this.scope.equals(that.scope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the scope's block, not the scope itself, so equal scopes must yield equal block
        // hashes for equals and hashCode to agree.
        return this.scope.block.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusPropertiesElement(scope=" + this.scope + ')';
    }
}
