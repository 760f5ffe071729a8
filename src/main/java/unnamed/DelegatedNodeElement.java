/*
 * Describes a CallbackNode around a single ay3 callback. a() creates a fresh node, and b() moves
 * the current callback onto an existing node and passes both to eo9.g0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class DelegatedNodeElement extends o36 {

    public final ay3 layoutSource;

    public DelegatedNodeElement(ay3 function1) {
        this.layoutSource = function1;
    }

    @Override
    public final Modifier.Node a() {
        return new CallbackNode(this.layoutSource);
    }

    @Override
    public final void b(Modifier.Node node) {
        CallbackNode callbackNode = (CallbackNode) node;
        ay3 function1 = this.layoutSource;
        callbackNode.callback = function1;
        eo9.g0(callbackNode, function1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelegatedNodeElement)) {
            return false;
        }
        // Identity of the callback decides equality, so a new callback instance, even an
        // equivalent one, makes two elements unequal; hashCode follows the same callback.
        return this.layoutSource == ((DelegatedNodeElement) other).layoutSource;
    }

    @Override
    public final int hashCode() {
        return this.layoutSource.hashCode();
    }
}
