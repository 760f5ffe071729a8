package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import kotlin.jvm.functions.Function1;

/**
 * The node of CallbackElement: hands its layout's coordinates to the callback n0 each time the layout is placed
 * anew in the window (compose-ui's OnGloballyPositionedNode, which is not public).
 */
final class wr6 extends Modifier.Node implements GlobalPositionAwareModifierNode {
    public Function1 n0;

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        n0.invoke(coordinates);
    }
}
