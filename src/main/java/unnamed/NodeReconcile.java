package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

/**
 * ComposeUiNode's check that a node being updated is not deactivated, which a layout reconciles after
 * its composite key hash (Compose UI 1.10). ComposeUiNode is internal to Kotlin, so the Kotlin node
 * updaters read the check here.
 */
public final class NodeReconcile {
    public static final Function1 ASSERTION = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private NodeReconcile() {
    }
}
