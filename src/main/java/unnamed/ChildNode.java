package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;

/**
 * A scrollable node that SemanticsIcons' walk finds (compose-ui's ScrollCaptureCandidate, over the app's SemanticsNode
 * copy): the node, how many such nodes it sits inside, its viewport in the window and its coordinates.
 */
public final class ChildNode {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    public ChildNode(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
