/*
 * A Compose modifier element. create builds a HandlerNode from the ScrollAxis and handler, and
 * update pushes both into the existing node. equals compares the axis by reference and the key
 * with equalsNullSafe.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function2;

final class NodeElement2 extends ModifierNodeElement<BindingNode> {

    public final ScrollAxis node;
    public final Object key;
    public final Function2 handler;

    public NodeElement2(ScrollAxis scrollAxis, Function2 function2, Object obj) {
        this.node = scrollAxis;
        this.handler = function2;
        this.key = obj;
    }

    @Override
    public final BindingNode create() {
        return new HandlerNode(this.node, this.handler);
    }

    @Override
    public final void update(BindingNode bindingNode) {
        HandlerNode handlerNode = (HandlerNode) bindingNode;
        handlerNode.setAxis(this.node);
        handlerNode.setHandler(this.handler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                // The class comparison rejects subclasses. The axis must be the same instance,
                // while the key only has to be equal.
                if (UiUtils.equalsNullSafe(NodeElement2.class, cls)
                        && this.node == ((NodeElement2) obj).node
                        && UiUtils.equalsNullSafe(this.key, ((NodeElement2) obj).key)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so the key must be non-null for hashing even though
        // equals accepts a null key.
        return this.key.hashCode() + HashCombiner.mixBoolean(this.node.hashCode() * 31, 31, false);
    }
}
