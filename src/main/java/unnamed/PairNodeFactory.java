/*
 * Modifier element that creates a KeyEventModifierNode holding two ay3 handlers, first as
 * onPreEvent and second as onEvent. On update it writes the same pair into the existing node
 * instead of building a new one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class PairNodeFactory extends BinderBase {
    public final ay3 first;
    public final ay3 second;

    public PairNodeFactory(ay3 first, ay3 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Modifier.Node create() {
        KeyEventModifierNode keyEventModifierNode = new KeyEventModifierNode();
        keyEventModifierNode.onPreEvent = this.first;
        keyEventModifierNode.onEvent = this.second;
        return keyEventModifierNode;
    }

    @Override
    public final void update(Modifier.Node route) {
        KeyEventModifierNode keyEventModifierNode = (KeyEventModifierNode) route;
        keyEventModifierNode.onPreEvent = this.first;
        keyEventModifierNode.onEvent = this.second;
    }

    /**
     * Handlers compare by reference, so two factories whose handlers are equal but distinct
     * objects are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairNodeFactory)) {
            return false;
        }
        PairNodeFactory pairNodeFactory = (PairNodeFactory) obj;
        if (this.first != pairNodeFactory.first) {
            return false;
        }
        return this.second == pairNodeFactory.second;
    }

    @Override
    public final int hashCode() {
        ay3 firstHandler = this.first;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. Equal factories
        // share the same handler objects, so they always hash alike.
        int hashCode = (firstHandler != null ? firstHandler.hashCode() : 0) * 31;
        ay3 secondHandler = this.second;
        return hashCode + (secondHandler != null ? secondHandler.hashCode() : 0);
    }
}
