/*
 * Stateless modifier element that also acts as a one-argument function returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NoOpHandler extends ModifierNodeElement implements Function1 {
    /** The shared one, SingletonRegistry's default handler: a value handed to it is dropped. */
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Modifier.Node create() {
        // Each attach gets a new BoundNode; the element carries no data to copy into it.
        return new BoundNode();
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    /**
     * update only checks that the node is non-null, since there is nothing to change.
     */
    @Override
    public final void update(Modifier.Node bindingNode) {
        ((BoundNode) bindingNode).getClass();
    }

    /**
     * Every NoOpHandler equals every other and hashes to 0, so the modifier system sees no change
     * between two of them.
     */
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
