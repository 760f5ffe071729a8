package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stateless binder: all instances are equal and share hash 0.
 */
final class NoOpHandler extends ModifierNodeElement {
    @Override
    public final void bind(BindingNode bindingNode) {
        ((BoundNode) bindingNode).getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NoOpHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public NoOpHandler() {}
}
