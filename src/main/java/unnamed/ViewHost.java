package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * A modifier node attached to a view (TapDelayHelper walks that view's parents): Compose ui's
 * DelegatableNode under the helper's name.
 */
public interface ViewHost extends DelegatableNode {
}
