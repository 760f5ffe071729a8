/*
 * Compose semantics node that visits its ancestors under the traversal key when semantics are
 * applied and again when it detaches, using a different visitor each time.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class StateBoundFragment extends Modifier.Node
        implements SemanticsModifierNode {

    public StateHolder stateHolder;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver appStateCallback) {
        // The visitor receives the semantics receiver, and the stateHolder check runs only after
        // this visit.
        NodeUtils.visitAncestorsWithKey(this, Keys.TRAVERSAL_KEY, new ArgumentVisitor(appStateCallback, (byte) 7));
        // Throws NullPointerException here if stateHolder was not set before applySemantics.
        stateHolder.getClass();
    }

    @Override
    public final void onDetach() {
        NodeUtils.visitAncestorsWithKey(this, Keys.TRAVERSAL_KEY, new SimpleVisitor((byte) 18));
    }
}
