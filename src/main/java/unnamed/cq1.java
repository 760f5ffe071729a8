package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode under the name the first commit's layouts read its companion by (cq1.i: the node factories). */
public final class cq1 {
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;

    private cq1() {
    }
}
