package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * compose-ui's ModifierNodeElement under the name the app's elements extend. An element over a BinderNode
 * (PointerInputElement's CallbackNode) updates it through update(BinderNode), which is a node's update for the others.
 */
abstract class BinderBase extends ModifierNodeElement<Modifier.Node> {
    public void update(BinderNode node) {
        update((Modifier.Node) node);
    }
}
