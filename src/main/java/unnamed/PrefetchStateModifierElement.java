/*
 * A Compose modifier element that attaches a LazyLayoutPrefetchState to the layout tree through a
 * TraversablePrefetchStateNode. create builds a node holding the element's state. update re-points
 * an existing node at the new element's state, so the node is reused rather than rebuilt. Equality
 * and hash depend only on that state, so passing the same state again counts as an unchanged
 * element.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;

/**
 * Element and node both hold the same LazyLayoutPrefetchState.
 */
final class PrefetchStateModifierElement extends BinderBase {
    public final LazyLayoutPrefetchState prefetchState;

    public PrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final Modifier.Node create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.node = this.prefetchState;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((TraversablePrefetchStateNode) node).node = this.prefetchState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchStateModifierElement)) {
            return false;
        }
        PrefetchStateModifierElement that = (PrefetchStateModifierElement) obj;
        if (!UiUtils.equalsNullSafe(this.prefetchState, that.prefetchState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
