package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

/**
 * A node told where its layout was placed (TextFieldModifierNode.onPositioned): compose ui's
 * GlobalPositionAwareModifierNode, whose coordinates reach onPositioned as a LayoutInfo.
 */
public interface PositionCallback extends GlobalPositionAwareModifierNode {
    void onPositioned(LayoutInfo layout);

    @Override
    default void onGloballyPositioned(LayoutCoordinates coordinates) {
        onPositioned(new LayoutInfo(coordinates));
    }
}
