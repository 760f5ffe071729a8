/*
 * Interface adding no members of its own to LayoutNodeBase.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface MarkerNode extends LayoutNodeBase {}
