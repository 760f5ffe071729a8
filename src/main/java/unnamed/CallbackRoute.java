package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/**
 * The modifier node of SemanticsNode's fake children: it holds no layout of its own and gives the semantics that its
 * properties lambda sets.
 */
public final class CallbackRoute extends Modifier.Node implements SemanticsModifierNode {
    private final Function1 properties;

    public CallbackRoute(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        properties.invoke(receiver);
    }
}
