/*
 * Gives ComposeUiNode's node constructor function five static aliases. Each one is fetched by its
 * own getConstructor call during class initialisation. The private constructor keeps the class
 * from being instantiated, so only these fields are used.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode's constructor under the names the screens give it. */
public final class ComposeNodeInit {
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> R0 = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> ROOT_KEY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();

    private ComposeNodeInit() {
    }
}
