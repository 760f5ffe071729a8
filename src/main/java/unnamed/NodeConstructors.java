/*
 * Five static names for ComposeUiNode's constructor function, so each screen can pass the name it
 * uses.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode's constructor under the names the screens give it. */
public final class NodeConstructors {
    /**
     * Each field calls getConstructor separately when the class loads, and each gives a Function0
     * that creates a new ComposeUiNode.
     */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> DEFAULT = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> defaultNode = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> layoutNode = ComposeUiNode.Companion.getConstructor();

    private NodeConstructors() {
    }
}
