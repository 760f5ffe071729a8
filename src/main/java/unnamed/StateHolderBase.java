package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import kotlinx.coroutines.CoroutineScope;

/**
 * A Compose node that delegates to other nodes (ui's DelegatingNode), under the names its
 * subclasses call: ScreenStateHolder registers its delegate and launches in the node's scope.
 */
public abstract class StateHolderBase extends DelegatingNode {

    /** Delegates to the given node (DelegatingNode.delegate) and returns it. */
    public final <T extends DelegatableNode> T registerDelegate(T node) {
        return delegate(node);
    }

    /** The node's coroutine scope, live while it is attached. */
    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }
}
