package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * compose-ui's ModifierNodeElement under the name its elements extend: a() makes the element's node and b(node)
 * brings an existing node to the element's values, as create and update, which hand on to them.
 */
public abstract class o36 extends ModifierNodeElement {
    public abstract Modifier.Node a();

    public abstract void b(Modifier.Node node);

    @Override
    public final Modifier.Node create() {
        return a();
    }

    @Override
    public final void update(Modifier.Node node) {
        b(node);
    }
}
