package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import kotlin.jvm.functions.Function1;

/**
 * Compose's DragAndDropNode under its shrunk members (f3 kind 28 walks them): m0 whether the node (and its subtree)
 * takes part, n0 its start callback (an e43 event to an l43 target or null), p0 the target of the current session.
 */
public final class k43 extends Modifier.Node {
    public boolean m0;
    public Function1 n0;
    public DragAndDropTarget p0;

    public k43(boolean m0, Function1 n0) {
        this.m0 = m0;
        this.n0 = n0;
    }
}
