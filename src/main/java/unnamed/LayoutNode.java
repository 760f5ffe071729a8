package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * The layout node's constructor under the emoji picker's name (as NodeFactories and jw4); files that use the
 * library's LayoutNode type import androidx.compose.ui.node.LayoutNode.
 */
public final class LayoutNode {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private LayoutNode() {
    }
}
