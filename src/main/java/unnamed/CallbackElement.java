/*
 * Modifier element that carries one callback into a wr6 node: a creates the node holding the
 * callback, and b writes the current callback into an existing node on update. Equality compares
 * callbacks by identity, so a new lambda instance counts as a change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class CallbackElement extends o36 {
    public final ay3 callback;

    public CallbackElement(ay3 callback) {
        this.callback = callback;
    }

    @Override
    public final Modifier.Node a() {
        wr6 node = new wr6();
        node.n0 = callback;
        return node;
    }

    @Override
    public final void b(Modifier.Node g) {
        ((wr6) g).n0 = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallbackElement)) {
            return false;
        }
        ay3 other = ((CallbackElement) o).callback;
        return callback == other;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
