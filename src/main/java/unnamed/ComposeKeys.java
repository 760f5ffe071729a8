package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode's constructor under the names the screens give it; as a type, the layout node of
 * AppStateCallback 17's check (a Constants node that may be deactivated).
 */
public final class ComposeKeys extends Constants {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> R0 = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> REUSE_KEY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> ROOT = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> nodeKey = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> scopeKey = ComposeUiNode.Companion.getConstructor();

    /** Whether the node is deactivated; AppStateCallback 17 fails an apply on such a node. */
    public boolean isDeactivated;

    private ComposeKeys() {
    }

    /** Kotlin's requireNotNull (ChatPresenter's init checks). */
    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
