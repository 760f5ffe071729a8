package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;

/**
 * The node that ModifierElementWrapper creates: it delegates to the element's modifier node, so that node
 * takes part in the layout, drawing and input as if it stood in the chain itself; setNode swaps it in place.
 * The constructor's last two values are the Kotlin defaults' form (no extra value, the mask 6 of the
 * defaulted ones), so they change nothing.
 */
final class ByteSource2 extends DelegatingNode {
    private Modifier.Node node;

    ByteSource2(Modifier.Node node, Object unused, int defaultsMask) {
        setNode(node);
    }

    public final void setNode(Modifier.Node node) {
        if (node == this.node) {
            return;
        }
        if (this.node != null) {
            undelegate(this.node);
        }
        this.node = node;
        if (node != null) {
            delegate(node);
        }
    }
}
