package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

/**
 * A node that is told when it is attached and where its content is placed (ScreenStateHolder, the text field
 * magnifier: it restarts its follow when attached and hands the placed member, its layout coordinates, to its
 * delegate).
 */
public interface Attachable extends DelegatableNode {
    void onAttached();

    void attachMember(LayoutCoordinates coordinates);
}
