package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface SelectionListener extends DelegatableNode {
    /**
     * Optional hook; implementations that don't override it get a no-op.
     */
    default void onStart() {
    }

    /**
     * Required callback that receives the drawing scope.
     */
    void onResult(DrawingScope drawingScope);
}
