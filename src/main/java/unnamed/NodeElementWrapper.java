/*
 * Holds the nine settings of an ElementNode. create builds a new node from them, and update copies
 * all nine onto an existing node. equals and hashCode compare the nine values, so two wrappers
 * with the same settings match.
 */
package unnamed;

final class NodeElementWrapper extends BinderBase {
    public final DispatchModule dispatchModule;
    public final Anchor first;
    public final GestureState mode;
    public final Anchor second;
    public final SourceState sourceState;
    public final Anchor third;
    public final NodeConfig config;
    public final NodeCallback callback;
    public final Function0 content;

    public NodeElementWrapper(SourceState sourceState, Anchor first, Anchor second, Anchor third, NodeConfig config, DispatchModule dispatchModule, GestureState mode, Function0 content, NodeCallback callback) {
        this.sourceState = sourceState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.config = config;
        this.dispatchModule = dispatchModule;
        this.mode = mode;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Route create() {
        // The nine values go to the node's constructor in the same order as this wrapper's
        // constructor takes them.
        Function0 function0 = this.content;
        NodeCallback nodeCallback = this.callback;
        return new ElementNode(this.sourceState, this.first, this.second, this.third, this.config, this.dispatchModule, this.mode, function0, nodeCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison rules differ by field. sourceState, mode and content are compared by
        // identity, and config with equals. The anchors, dispatch module and callback go through a
        // null-safe helper. So two wrappers holding distinct but equivalent content lambdas are
        // unequal.
        if (!(obj instanceof NodeElementWrapper)) {
            return false;
        }
        NodeElementWrapper other = (NodeElementWrapper) obj;
        return other.sourceState == this.sourceState && UiUtils.equalsNullSafe(other.first, this.first) && UiUtils.equalsNullSafe(other.second, this.second) && UiUtils.equalsNullSafe(other.third, this.third) && other.config.equals(this.config) && UiUtils.equalsNullSafe(other.dispatchModule, this.dispatchModule) && other.mode == this.mode && other.content == this.content && UiUtils.equalsNullSafe(other.callback, this.callback);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in this order: sourceState, first, second, third,
        // config, dispatchModule, content, callback, mode. A null anchor adds 0.
        int hash = this.sourceState.hashCode() * 31;
        Anchor firstAnchor = this.first;
        int hashWithFirst = hash + (firstAnchor != null ? firstAnchor.hashCode() : 0);
        Anchor secondAnchor = this.second;
        int hashWithSecond = ((hashWithFirst * 31) + (secondAnchor != null ? secondAnchor.hashCode() : 0)) * 31;
        Anchor thirdAnchor = this.third;
        return this.mode.hashCode() + ((((this.content.hashCode() + ((this.dispatchModule.hashCode() + ((this.config.hashCode() + ((hashWithSecond + (thirdAnchor != null ? thirdAnchor.hashCode() : 0)) * 31)) * 31)) * 31)) * 31) + this.callback.hashCode()) * 31);
    }

    @Override
    public final void update(Route g) {
        // The cast needs an ElementNode, such as one made by create; any other Route throws
        // ClassCastException.
        ElementNode node = (ElementNode) g;
        // Overwrites every field, null anchors included, so the node then mirrors this wrapper
        // exactly.
        node.sourceState = this.sourceState;
        node.first = this.first;
        node.second = this.second;
        node.third = this.third;
        node.config = this.config;
        node.dispatchModule = this.dispatchModule;
        node.mode = this.mode;
        node.content = this.content;
        node.callback = this.callback;
    }
}
