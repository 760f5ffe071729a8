/*
 * A traversable node holding a replaceable producer function; every instance reports the same
 * ProducerKey.INSTANCE traverse key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode;

public final class ProducerNode extends MessageVerifier implements TraversableNode {
    public Function1 producer;

    public ProducerNode(Function1 callback1) {
        this.producer = callback1;
    }

    @Override // unnamed.TraversableNode
    public final Object getTraverseKey() {
        return ProducerKey.INSTANCE;
    }
}
