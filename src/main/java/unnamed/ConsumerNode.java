package unnamed;

import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.functions.Function1;

/**
 * The node that filters what its producer ancestors add (DispatchFunction2 kind 8 hands its
 * consumer to the collector's filters); it answers the same traverse key as ProducerNode, so
 * one traversal meets both.
 */
public final class ConsumerNode extends AbstractNode implements TraversableNode {
    public Function1 consumer;

    public ConsumerNode(Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object getTraverseKey() {
        return ProducerKey.INSTANCE;
    }
}
