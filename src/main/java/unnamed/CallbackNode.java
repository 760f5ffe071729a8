package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import kotlin.jvm.functions.Function1;

/** The node of DelegatedNodeElement: hands its layout's coordinates to the callback each time the layout is placed. */
final class CallbackNode extends Modifier.Node implements LayoutAwareModifierNode {
    public Function1 callback;

    CallbackNode(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onPlaced(LayoutCoordinates coordinates) {
        callback.invoke(coordinates);
    }
}
