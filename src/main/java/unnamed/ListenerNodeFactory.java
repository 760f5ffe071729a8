/*
 * A Modifier element that makes an OnSizeChangedNode holding listener. create builds a new node,
 * and update hands the current listener to an existing node.
 */
package unnamed;

import androidx.compose.ui.layout.OnSizeChangedNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class ListenerNodeFactory extends BinderBase {
    public final Function1 listener;

    public ListenerNodeFactory(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final Modifier.Node create() {
        OnSizeChangedNode node = new OnSizeChangedNode(this.listener);
        return node;
    }

    @Override
    public final void update(Modifier.Node previousCommand) {
        OnSizeChangedNode node = (OnSizeChangedNode) previousCommand;
        node.update(this.listener);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerNodeFactory)) {
            return false;
        }
        // Equality compares the listener by identity, so factories wrapping distinct but equal
        // function objects count as different. hashCode uses the listener's own hashCode, which
        // identical listeners share.
        return this.listener == ((ListenerNodeFactory) other).listener;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
