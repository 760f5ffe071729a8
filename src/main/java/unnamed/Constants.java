/*
 * Holds Compose UI's node companion and its node factory in static fields under the many names the
 * screens use, so each name reaches the same objects; the constructor is package-private, so only
 * code in this package can make or extend one.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode's companion and constructor under the names the screens give them; as a type, a
 * composed node as AppStateCallback 17 checks it before an apply.
 */
public class Constants {
    /**
     * The companion's node constructor, fetched once when the class loads; a caller invokes it
     * each time it needs a new node.
     */
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    /**
     * Fetched from the same getter as nodeFactory, so both build nodes the same way.
     */
    public static final Function0<ComposeUiNode> rootNode = ComposeUiNode.Companion.getConstructor();
    /**
     * From here to the end every field holds the one companion object, so any two compare equal by
     * reference and a caller may use whichever name it knows.
     */
    public static final ComposeUiNode.Companion CONSTRUCTOR = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion NODE_FACTORY = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Node = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion defaults = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion nodeDefaults = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion nodeInit = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion root = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;

    /** ComposeKeys, the node kind that AppStateCallback 17 checks, is one. */
    Constants() {
    }
}
